/*
 * Declares eight writer operations, each taking a JSON object, a key of type K and a target of
 * type T; the map, counter and flag writers each have a variant that also takes an explicit value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface JsAdapterInterface<K, T> {
    void writeEntry(JSONObject data, K key, T target);

    void writeList(JSONObject data, K key, T target);

    void writeMap(JSONObject data, K key, T target);

    void writeMapWithValue(JSONObject data, K key, Object value, T target);

    void writeCounter(JSONObject data, K key, T target);

    void writeCounterWithValue(JSONObject data, K key, Object value, T target);

    void writeFlag(JSONObject data, K key, T target);

    void writeFlagWithValue(JSONObject data, K key, Object value, T target);
}
