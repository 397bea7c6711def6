/*
 * For each ad network key of a JSON config, builds an AdNetworkConfig from the request's name, the
 * key and the key's nested object. That object is null when the key is missing or not an object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class AdNetworkConfigReader implements JsonUtils.ObjectValueReader {
    private AdRequest request;

    AdNetworkConfigReader(AdRequest request) {
        this.request = request;
    }

    @Override
    public final Object extract(JSONObject config, String adNetwork) {
        return new AdNetworkConfig(AdRequest.nameOf(request), adNetwork, config.optJSONObject(adNetwork));
    }
}
