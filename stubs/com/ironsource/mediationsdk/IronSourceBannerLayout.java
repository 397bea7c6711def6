// Stand-in for the outside SDK class com.ironsource.mediationsdk.IronSourceBannerLayout: only the members the ad-quality bridge uses.
package com.ironsource.mediationsdk;

public class IronSourceBannerLayout {
    private final String placementName;

    public IronSourceBannerLayout(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}
