/*
 * Callback contract that delivers one string message to a listener.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface AdListener {
    void onMessage(String message);
}
