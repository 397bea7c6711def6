// Stand-in for the outside SDK class com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter: only the members the ad-quality bridge uses.
package com.verizon.ads.interstitialwebadapter;

import com.verizon.ads.AdContent;

public class InterstitialWebAdapter {
    private final AdContent adContent;

    public InterstitialWebAdapter(AdContent adContent) {
        this.adContent = adContent;
    }

    public AdContent getAdContent() {
        return adContent;
    }
}
