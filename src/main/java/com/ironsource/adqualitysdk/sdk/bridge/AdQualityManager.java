package com.ironsource.adqualitysdk.sdk.bridge;

public final class AdQualityManager {
    public interface ManagerCallback {
    }
}
