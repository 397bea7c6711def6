package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Callback for receiving different tasks callbacks
 */
public interface TaskCallback {
    void onStart();
    void onFinish();
}
