package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

/**
 * Чтение строки по индексу и объединении одинаковых строк
 */
final class DkClosure2 implements JsonUtils.ArrayItemReader {

    DkClosure2() {}

    @Override
    public final Object extract(JSONArray array, int index) {
        return StringCache.canonicalize(array.optString(index));
    }
}
