/*
 * Callback contract that maps a method name and JSON arguments to a JSON result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface JsonCallback {
    JSONObject process(String method, JSONObject args);
}
