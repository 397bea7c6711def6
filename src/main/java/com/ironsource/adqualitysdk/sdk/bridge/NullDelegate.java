package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class NullDelegate implements JsAdapterInterface {
    NullDelegate() {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeEntry(JSONObject jSONObject, Object obj, Object obj2) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeList(JSONObject jSONObject, Object obj, Object obj2) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeMap(JSONObject jSONObject, Object obj, Object obj2) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeMapWithValue(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeCounter(JSONObject jSONObject, Object obj, Object obj2) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeCounterWithValue(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeFlag(JSONObject jSONObject, Object obj, Object obj2) {
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.JsAdapterInterface
    public final void writeFlagWithValue(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
    }
}
