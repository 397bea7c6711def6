/*
 * Callback contract with a single notification, onFrame, taking no arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface FrameListener {
    void onFrame();
}
