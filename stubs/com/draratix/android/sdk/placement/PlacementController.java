// Stand-in for the outside SDK class com.draratix.android.sdk.placement.PlacementController: only the members the ad-quality bridge uses.
package com.draratix.android.sdk.placement;

public class PlacementController {
}
