/*
 * A deferred action: execute passes the stored target, web views and JSON object to the reporter's
 * attachAndWrite in a single call. The constructor only keeps the references.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

final class AttachTask extends Action {
    private WebViewEventReporter reporter;
    private Object target;
    private List<WebView> views;
    private JSONObject json;

    AttachTask(WebViewEventReporter reporter, Object target, List<WebView> views, JSONObject json) {
        this.reporter = reporter;
        this.target = target;
        this.views = views;
        this.json = json;
    }

    @Override
    public final void execute() {
        reporter.attachAndWrite(target, views, json);
    }
}
