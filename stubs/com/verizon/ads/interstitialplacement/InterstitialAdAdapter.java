// Stand-in for the outside SDK class com.verizon.ads.interstitialplacement.InterstitialAdAdapter: only the members the ad-quality bridge uses.
package com.verizon.ads.interstitialplacement;

public class InterstitialAdAdapter {
    public interface InterstitialAdAdapterListener {
    }
}
