package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Wraps the JSON object stored under the given name in a {@link Collector}.
 */
final class CollectorReader implements JsonUtils.ObjectValueReader {
    @Override
    public final Object extract(JSONObject jsonObject, String name) {
        return new Collector(jsonObject.optJSONObject(name));
    }
}
