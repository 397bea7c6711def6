// Stand-in for the outside SDK class com.draratix.android.sdk.model.PreloadedVastData: only the members the ad-quality bridge uses.
package com.draratix.android.sdk.model;

import org.json.JSONObject;

public class PreloadedVastData {
    private final JSONObject parameters;

    public PreloadedVastData(JSONObject parameters) {
        this.parameters = parameters;
    }

    public JSONObject getParameters() {
        return parameters;
    }
}
