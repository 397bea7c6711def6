package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class PayloadProvider implements Reporter.ResultSupplier {
    private JSONObject jsonObject;
    private String str;

    PayloadProvider(JSONObject jSONObject, String str) {
        this.jsonObject = jSONObject;
        this.str = str;
    }

    @Override
    public final HttpResponse create() {
        return PayloadFactory.build(jsonObject, str);
    }
}
