package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class aa$5 implements EventReporter.EventListener {
    final aa this$0;

    aa$5(aa config) {
        this.this$0 = config;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        aa.access$31300(this$0).onEventReceived(event);
        aa.access$31400(this$0, event, new aa$5$2(this));
    }
}
