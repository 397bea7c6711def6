package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// Hands a tracked event on to the collector, if the SDK has one.
final class EventSender {
    static void send(DataCollector collector, String name, JSONObject event) {
        if (collector != null) {
            collector.collect(name, event);
        }
    }
}
