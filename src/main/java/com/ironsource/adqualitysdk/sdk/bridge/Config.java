package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * The SDK's settings as last loaded: their JSON, whether the SDK is enabled, and its sample rate
 * in percent. Ready once settings have been loaded.
 */
public final class Config {
    private static Config instance;
    private JSONObject json;
    private boolean enabled = true;
    private double sampleRate = 100.0d;

    public static synchronized Config getInstance() {
        if (instance == null) {
            instance = new Config();
        }
        return instance;
    }

    public final synchronized void update(JSONObject json, boolean enabled, double sampleRate) {
        this.json = json;
        this.enabled = enabled;
        this.sampleRate = sampleRate;
    }

    public final synchronized JSONObject getJson() {
        return this.json;
    }

    public final synchronized boolean isEnabled() {
        return this.enabled;
    }

    public final synchronized double getSampleRate() {
        return this.sampleRate;
    }

    public final synchronized boolean isReady() {
        return this.json != null;
    }
}
