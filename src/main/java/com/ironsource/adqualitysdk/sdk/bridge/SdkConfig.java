/*
 * The consent state is created lazily under the instance lock, so concurrent first calls share one
 * object. getInfo serializes the live settings object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// The settings and consent data the SDK's parts are built with.
public final class SdkConfig {
    private ConsentState consentData;
    private final JSONObject settings = new JSONObject();

    public final synchronized ConsentState getConsentData() {
        if (this.consentData == null) {
            this.consentData = new ConsentState();
        }
        return this.consentData;
    }

    public final JSONObject getSettings() {
        return this.settings;
    }

    public final String getInfo() {
        return this.settings.toString();
    }
}
