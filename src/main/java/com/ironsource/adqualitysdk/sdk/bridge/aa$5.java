package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class aa$5 implements EventReporter.EventListener {
    final aa pipeline;

    aa$5(aa pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        aa.access$31300(pipeline).onEventReceived(event);
        aa.access$31400(pipeline, event, new aa$5$2(this));
    }
}
