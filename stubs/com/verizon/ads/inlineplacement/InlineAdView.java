// Stand-in for the outside SDK class com.verizon.ads.inlineplacement.InlineAdView: only the members the ad-quality bridge uses.
package com.verizon.ads.inlineplacement;

import com.verizon.ads.AdSession;

public class InlineAdView {
    private final String placementId;
    private final AdSession adSession;

    public InlineAdView(String placementId, AdSession adSession) {
        this.placementId = placementId;
        this.adSession = adSession;
    }

    public String getPlacementId() {
        return placementId;
    }

    public AdSession getAdSession() {
        return adSession;
    }

    public interface InlineAdListener {
    }
}
