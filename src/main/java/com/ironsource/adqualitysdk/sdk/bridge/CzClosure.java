package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class CzClosure implements JsonUtils.ObjectValueReader {
    private AdRequest request;

    CzClosure(AdRequest request) {
        this.request = request;
    }

    @Override
    public final Object extract(JSONObject config, String adNetwork) {
        return new AdNetworkConfig(AdRequest.access$29900(request), adNetwork, config.optJSONObject(adNetwork));
    }
}
