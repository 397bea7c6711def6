// Stand-in for the outside SDK class com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter: only the members the ad-quality bridge uses.
package com.verizon.ads.interstitialvastadapter;

import com.verizon.ads.AdContent;

public class InterstitialVASTAdapter {
    private final AdContent adContent;

    public InterstitialVASTAdapter(AdContent adContent) {
        this.adContent = adContent;
    }

    public AdContent getAdContent() {
        return adContent;
    }
}
