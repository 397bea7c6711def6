package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

// A tracked web view session: its data, how its web views are found and told, and the activity callbacks it keeps
// registered until it is flushed.
final class SessionEvent {
    private JSONObject data;
    private WebViewCollector collector;
    private WebViewAdapter adapter;
    private ActivityCallbacks callbacks;

    SessionEvent(JSONObject data, WebViewCollector collector) {
        this.data = data;
        this.collector = collector;
    }

    final void setCollector(WebViewCollector collector) {
        this.collector = collector;
    }

    final void updateData(JSONObject data) {
        this.data = data;
    }

    final void setAdapter(WebViewAdapter adapter) {
        this.adapter = adapter;
    }

    final void setCallbacks(ActivityCallbacks callbacks) {
        if (this.callbacks != null) {
            ActivityTracker.getInstance().removeListener(this.callbacks);
        }
        this.callbacks = callbacks;
        if (callbacks != null) {
            ActivityTracker.getInstance().addListener(callbacks);
        }
    }

    final void flush() {
        setCallbacks(null);
        this.adapter = null;
        this.collector = null;
    }
}
