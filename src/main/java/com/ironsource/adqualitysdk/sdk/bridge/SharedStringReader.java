package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

/**
 * Reads a string by its index, with equal strings made one shared instance
 */
final class SharedStringReader implements JsonUtils.ArrayItemReader {

    SharedStringReader() {}

    @Override
    public final Object extract(JSONArray array, int index) {
        return StringCache.canonicalize(array.optString(index));
    }
}
