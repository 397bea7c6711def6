/*
 * Adapts the generic JsonEntryWriter callbacks into typed WebView event hooks: each write method
 * casts its Object arguments to WebView and View and calls one matching hook, passing the JSON
 * settings and any data unchanged. Every hook body is empty, so the class does nothing until a
 * subclass overrides the hooks it needs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

 public  class WebViewEventDispatcher implements JsonEntryWriter {
    @Override
    public void writeEntry(JSONObject wvSettings, Object wv, Object v) {
        // A wv that is not a WebView, or a v that is not a View, throws ClassCastException here,
        // while null passes through the cast.
        onClicked(wvSettings, (WebView) wv, (View) v);
    }

    @Override
    public void writeList(JSONObject wvSettings, Object wv, Object v) {
        onVisible(wvSettings, (WebView) wv, (View) v);
    }

    @Override
    public void writeMap(JSONObject wvSettings, Object wv, Object v) {
        // The map writer reports a detach, not a visibility change.
        onDetached(wvSettings, (WebView) wv, (View) v);
    }

    @Override
    public void writeMapWithValue(JSONObject wvSettings, Object wv, Object data, Object v) {
        onClickedWithData(wvSettings, (WebView) wv, data, (View) v);
    }

    @Override
    public void writeCounter(JSONObject wvSettings, Object wv, Object v) {
        onAttached(wvSettings, (WebView) wv, (View) v);
    }

    @Override
    public void writeCounterWithValue(JSONObject wvSettings, Object wv, Object data, Object v) {
        onAttachedWithData(wvSettings, (WebView) wv, data, (View) v);
    }

    @Override
    public void writeFlag(JSONObject wvSettings, Object wv, Object v) {
        onHidden(wvSettings, (WebView) wv, (View) v);
    }

    @Override
    public void writeFlagWithValue(JSONObject wvSettings, Object wv, Object data, Object v) {
        // The valued flag writer maps to onDetachedWithData, whereas plain writeFlag maps to
        // onHidden.
        onDetachedWithData(wvSettings, (WebView) wv, data, (View) v);
    }

    public void onClicked(JSONObject wvSettings, WebView wv, View v) {}

    public void onClickedWithData(JSONObject wvSettings, WebView wv, Object data, View v) {
    }
    public void onVisible(JSONObject wvSettings, WebView wv, View v) {
    }
    public void onHidden(JSONObject wvSettings, WebView wv, View v) {
    }
    public void onAttached(JSONObject wvSettings, WebView wv, View v) {
    }
    public void onAttachedWithData(JSONObject wvSettings, WebView wv, Object data, View v) {
    }
     public void onDetached(JSONObject wvSettings, WebView wv, View v) {
     }
     public void onDetachedWithData(JSONObject wvSettings, WebView wv, Object data, View v) {
    }
}
