package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Receives each event the SDK generates.
 */
public interface EventListener {
    void onEventReceived(JSONObject event);
}
