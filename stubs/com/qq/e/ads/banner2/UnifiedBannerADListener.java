// Stand-in for the outside SDK class com.qq.e.ads.banner2.UnifiedBannerADListener: only the members the ad-quality bridge uses.
package com.qq.e.ads.banner2;

public interface UnifiedBannerADListener {
}
