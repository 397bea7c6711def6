package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Collects the tracked events of this app key, each as {name, event}, for the session's report.
final class DataCollector {
    private Context context;
    private String appKey;
    private JSONObject settings;
    private final JSONArray events = new JSONArray();

    DataCollector(Context context, String appKey, JSONObject settings) {
        this.context = context;
        this.appKey = appKey;
        this.settings = settings;
    }

    final synchronized void collect(String name, JSONObject event) {
        JSONObject entry = new JSONObject();
        try {
            entry.put(JsonKeys.NAME, name);
            entry.put(JsonKeys.DETAILS, event);
        } catch (JSONException e) {
            return;
        }
        this.events.put(entry);
    }

    final synchronized JSONArray getEvents() {
        return this.events;
    }
}
