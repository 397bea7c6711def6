// Stand-in for the outside SDK class com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener: only the members the ad-quality bridge uses.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayRewardedVideoListener {
}
