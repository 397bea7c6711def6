// Stand-in for the outside SDK class com.verizon.ads.interstitialplacement.InterstitialAd: only the members the ad-quality bridge uses.
package com.verizon.ads.interstitialplacement;

import com.verizon.ads.AdSession;

public class InterstitialAd {
    private final String placementId;
    private final AdSession adSession;

    public InterstitialAd(String placementId, AdSession adSession) {
        this.placementId = placementId;
        this.adSession = adSession;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    public interface InterstitialAdListener {
    }
}
