/*
 * Implements every JsAdapterInterface write method with an empty body, so when
 * AbstractEventReporter has no delegate set and forwards a call here, the call has no effect.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * The class implements the raw, unparameterized interface, so one instance can be assigned to any
 * AbstractEventReporter's delegate type through an unchecked conversion.
 */
final class NullDelegate implements JsAdapterInterface {
    NullDelegate() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeEntry(JSONObject data, Object key, Object target) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeList(JSONObject data, Object key, Object target) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeMap(JSONObject data, Object key, Object target) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeMapWithValue(JSONObject data, Object key, Object value, Object target) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeCounter(JSONObject data, Object key, Object target) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeCounterWithValue(JSONObject data, Object key, Object value, Object target) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeFlag(JSONObject data, Object key, Object target) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeFlagWithValue(JSONObject data, Object key, Object value, Object target) {
    }
}
