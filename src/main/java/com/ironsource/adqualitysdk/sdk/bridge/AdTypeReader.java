package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

/**
 * Reads the {@link ISAdQualityAdType} stored as an int at the given index of a {@link org.json.JSONArray}.
 */
final class AdTypeReader implements JsonUtils.ArrayItemReader {
    @Override
    public final Object extract(JSONArray jsonArray, int index) {
        return ISAdQualityAdType.fromInt(jsonArray.optInt(index));
    }
}
