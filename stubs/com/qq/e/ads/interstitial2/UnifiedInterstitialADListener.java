// Stand-in for the outside SDK class com.qq.e.ads.interstitial2.UnifiedInterstitialADListener: only the members the ad-quality bridge uses.
package com.qq.e.ads.interstitial2;

public interface UnifiedInterstitialADListener {
}
