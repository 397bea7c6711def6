/*
 * Groups tracked events by name: each event is appended to the JSON array kept under its name, and
 * getEvents hands back that same live object, not a copy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Collects the tracked events of this app key under their names, for the session's report.
final class DataCollector {
    private Context context;
    private String appKey;
    private JSONObject settings;
    private final JSONObject events = new JSONObject();

    DataCollector(Context context, String appKey, JSONObject settings) {
        this.context = context;
        this.appKey = appKey;
        this.settings = settings;
    }

    /**
     * Synchronized so two first events of one name can't each create an array and lose one; if put
     * throws, the event is dropped.
     */
    final synchronized void collect(String name, JSONObject event) {
        try {
            JSONArray named = this.events.optJSONArray(name);
            if (named == null) {
                named = new JSONArray();
                this.events.put(name, named);
            }
            named.put(event);
        } catch (JSONException e) {
        }
    }

    final synchronized JSONObject getEvents() {
        return this.events;
    }
}
