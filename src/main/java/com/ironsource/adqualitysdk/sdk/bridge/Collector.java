package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// One entry of the collectors' settings: the class each key names, checked against the running app.
final class Collector {
    private JSONObject settings;

    Collector(JSONObject settings) {
        this.settings = settings != null ? settings : new JSONObject();
    }

    final boolean isClassLoadable(String key) {
        String className = this.settings.optString(key, null);
        if (className == null) {
            return false;
        }
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
