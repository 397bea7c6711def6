// Stand-in for the outside SDK class com.draratix.android.sdk.placement.PlacementType: only the members the ad-quality bridge uses.
package com.draratix.android.sdk.placement;

public enum PlacementType {
    NOT_INITIALIZED, INVALID, INTERSTITIAL, REWARDED
}
