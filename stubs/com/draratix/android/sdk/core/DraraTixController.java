// Stand-in for the outside SDK class com.draratix.android.sdk.core.DraraTixController: only the members the ad-quality bridge uses.
package com.draratix.android.sdk.core;

import com.draratix.android.sdk.placement.PlacementController;

public class DraraTixController {
    private final PlacementController placementController = new PlacementController();

    public PlacementController getPlacementController() {
        return placementController;
    }
}
