// Stand-in for the outside SDK class com.draratix.android.sdk.core.DependencyHolder: only the members the ad-quality bridge uses.
package com.draratix.android.sdk.core;

import com.draratix.android.sdk.model.PreloadedVastData;

public class DependencyHolder {
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    private PreloadedVastData preloadedData;
    private String distributorId;

    public void setPreloadedData(PreloadedVastData preloadedData) {
        this.preloadedData = preloadedData;
    }

    public PreloadedVastData getPreloadedData() {
        return preloadedData;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getDistributorId() {
        return distributorId;
    }
}
