/*
 * Holds a JSON payload and a target URL, and builds an HttpResponse from them through
 * PayloadFactory.build when the reporter asks the supplier for a result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class PayloadProvider implements Reporter.ResultSupplier {
    private JSONObject payload;
    private String url;

    PayloadProvider(JSONObject payload, String url) {
        this.payload = payload;
        this.url = url;
    }

    @Override
    public final HttpResponse create() {
        // The response is built only when create is called, not when the provider is constructed.
        return PayloadFactory.build(payload, url);
    }
}
