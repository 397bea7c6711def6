/*
 * Base adapter that casts the generic write callbacks to a WebView target and an Activity anchor,
 * then passes each one on to an onWebView hook. Every hook is empty here, so subclasses override
 * only the events they care about. The mapping is fixed but not named alike; for example,
 * writeEntry leads to onWebViewPause and writeCounter leads to onWebViewStart. The key argument of
 * each WithValue callback arrives as the hook's view parameter. A target that is not a WebView, or
 * an anchor that is not an Activity, throws ClassCastException before any hook runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewAdapter implements JsAdapterInterface {

    @Override
    public void writeEntry(JSONObject record, Object target, Object anchor) {
        // writeEntry leads to a pause hook here, while in ViewAdapter it leads to a stop hook.
        onWebViewPause(record, (WebView) target, (Activity) anchor);
    }

    @Override
    public void writeList(JSONObject record, Object target, Object anchor) {
        onWebViewResume(record, (WebView) target, (Activity) anchor);
    }

    @Override
    public void writeMap(JSONObject record, Object target, Object anchor) {
        onWebViewLoad(record, (WebView) target, (Activity) anchor);
    }

    @Override
    public void writeMapWithValue(JSONObject record, Object target, Object key, Object anchor) {
        // writeMapWithValue leads to onWebViewResumeWithArg, while plain writeMap leads to
        // onWebViewLoad.
        onWebViewResumeWithArg(record, (WebView) target, key, (Activity) anchor);
    }

    @Override
    public void writeCounter(JSONObject record, Object target, Object anchor) {
        onWebViewStart(record, (WebView) target, (Activity) anchor);
    }

    @Override
    public void writeCounterWithValue(JSONObject record, Object target, Object key, Object anchor) {
        // writeCounterWithValue leads to onWebViewPauseWithArg, while plain writeCounter leads to
        // onWebViewStart.
        onWebViewPauseWithArg(record, (WebView) target, key, (Activity) anchor);
    }

    @Override
    public void writeFlag(JSONObject record, Object target, Object anchor) {
        onWebViewStop(record, (WebView) target, (Activity) anchor);
    }

    @Override
    public void writeFlagWithValue(JSONObject record, Object target, Object key, Object anchor) {
        onWebViewLoadWithArg(record, (WebView) target, key, (Activity) anchor);
    }


    /**
     * Despite its name, the url parameter receives the JSONObject record from the write callback.
     */
    public void onWebViewStart(JSONObject url, WebView webView, Activity activity) {

    }

    public void onWebViewLoad(JSONObject url, WebView webView, Activity activity) {

    }

    public void onWebViewLoadWithArg(JSONObject url, WebView webView, Object view, Activity activity) {

    }

    public void onWebViewResume(JSONObject url, WebView webView, Activity activity) {

    }

    public void onWebViewResumeWithArg(JSONObject url, WebView webView, Object view, Activity activity) {

    }

    public void onWebViewPause(JSONObject url, WebView webView, Activity activity) {

    }

    public void onWebViewPauseWithArg(JSONObject url, WebView webView, Object view, Activity activity) {

    }

    public void onWebViewStop(JSONObject url, WebView webView, Activity activity) {

    }

}
