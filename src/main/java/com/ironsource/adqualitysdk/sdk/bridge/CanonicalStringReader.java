/*
 * Reads the array item at an index with optString and returns StringCache's canonical form of that
 * string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

final class CanonicalStringReader implements JsonUtils.ArrayItemReader {

    @Override
    public final Object extract(JSONArray jsonArray, int index) {
        return StringCache.canonicalize(jsonArray.optString(index));
    }
}
