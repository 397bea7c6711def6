package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// A tracked record and the dispatchers its events go to, until it is flushed.
final class EventRecord {
    private JSONObject data;
    private List<WebViewEventDispatcher> dispatchers = new ArrayList<WebViewEventDispatcher>();

    EventRecord(JSONObject data) {
        this.data = data;
    }

    final void update(JSONObject data) {
        this.data = data;
    }

    final void addDispatcher(WebViewEventDispatcher dispatcher) {
        if (dispatcher != null && !this.dispatchers.contains(dispatcher)) {
            this.dispatchers.add(dispatcher);
        }
    }

    final void flush() {
        this.dispatchers.clear();
    }
}
