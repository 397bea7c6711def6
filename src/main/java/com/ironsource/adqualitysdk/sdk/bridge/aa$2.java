package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

final class aa$2 extends ReportingRunnable {
    private List ﾇ;
    private JSONObject ﾒ;

    aa$2(List listeners, JSONObject event) {
        super();
        this.ﾇ = listeners;
        this.ﾒ = event;
    }

    @Override
    public final void execute() {
        for (Object listener : ﾇ) {
            ((EventListener) listener).onEventReceived(this.ﾒ);
        }
    }
}
