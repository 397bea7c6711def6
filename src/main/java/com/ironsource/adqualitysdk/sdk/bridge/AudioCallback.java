/*
 * Callback interface whose one method signals that something is ready.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface AudioCallback {
    void onReady();
}
