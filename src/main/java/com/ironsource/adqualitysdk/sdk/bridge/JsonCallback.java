package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface JsonCallback {
    JSONObject handle(String method, JSONObject args);
}
