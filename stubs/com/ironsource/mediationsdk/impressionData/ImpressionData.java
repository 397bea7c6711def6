// Stand-in for the outside SDK class com.ironsource.mediationsdk.impressionData.ImpressionData: only the members the ad-quality bridge uses.
package com.ironsource.mediationsdk.impressionData;

import org.json.JSONObject;

public class ImpressionData {
    private final JSONObject allData;

    public ImpressionData(JSONObject allData) {
        this.allData = allData;
    }

    public JSONObject getAllData() {
        return allData;
    }
}
