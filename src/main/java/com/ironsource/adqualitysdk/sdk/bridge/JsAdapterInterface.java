package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

public interface JsAdapterInterface<K, T> {
    void process(JSONObject data, K key, T target);

    void handle(JSONObject data, K key, T target);

    void dispatch(JSONObject data, K key, T target);

    void dispatchWithValue(JSONObject data, K key, Object value, T target);

    void apply(JSONObject data, K key, T target);

    void applyWithValue(JSONObject data, K key, Object value, T target);

    void invoke(JSONObject data, K key, T target);

    void invokeWithValue(JSONObject data, K key, Object value, T target);
}
