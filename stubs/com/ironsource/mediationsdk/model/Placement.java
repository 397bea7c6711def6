// Stand-in for the outside SDK class com.ironsource.mediationsdk.model.Placement: only the members the ad-quality bridge uses.
package com.ironsource.mediationsdk.model;

public class Placement {
    private final String placementName;

    public Placement(String placementName) {
        this.placementName = placementName;
    }

    public String getPlacementName() {
        return placementName;
    }
}
