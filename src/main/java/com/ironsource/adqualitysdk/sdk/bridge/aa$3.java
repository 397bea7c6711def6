package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class aa$3 implements EventReporter.EventListener {
    final aa pipeline;
    final JSONArray events;

    final List records;
    final ResultHandler handler;
    aa$3(aa pipeline, JSONArray array, List records, ResultHandler resultHandler) {
        this.pipeline = pipeline;
        this.events = array;
        this.records = records;
        this.handler = resultHandler;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        aa.access$31300(pipeline).onEventReceived(event);
        aa.access$29900(pipeline).send(aa.access$30300(pipeline).compose(aa.access$30100(pipeline)), event, new aa$3$2(this));
    }
}
