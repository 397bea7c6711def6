// Stand-in for the outside SDK class com.ironsource.mediationsdk.sdk.LevelPlayBannerListener: only the members the ad-quality bridge uses.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayBannerListener {
}
