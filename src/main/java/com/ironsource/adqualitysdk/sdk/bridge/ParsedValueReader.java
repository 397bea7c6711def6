/*
 * Reads a JSON field as a string and hands it to BaseWebBridge.toJson for conversion.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ParsedValueReader implements JsonUtils.ObjectValueReader {

    @Override
    public final Object extract(JSONObject jo, String key) {
        // org.json's optString returns an empty string, not null, for a missing key.
        String s = jo.optString(key);
        return BaseWebBridge.toJson(s);
    }
}
