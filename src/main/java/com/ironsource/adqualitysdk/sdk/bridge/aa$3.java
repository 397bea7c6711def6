package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class aa$3 implements EventReporter.EventListener {
    final aa this$0;
    final JSONArray val$ﾇ;

    final List val$ﻛ;
    final ResultHandler val$ﻐ;
    aa$3(aa config, JSONArray array, List records, ResultHandler resultHandler) {
        this.this$0 = config;
        this.val$ﾇ = array;
        this.val$ﻛ = records;
        this.val$ﻐ = resultHandler;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        aa.access$31300(this$0).onEventReceived(event);
        aa.access$29900(this$0).send(aa.access$30300(this$0).compose(aa.access$30100(this$0)), event, new aa$3$2(this));
    }
}
