/*
 * Base adapter that casts the generic write callbacks to a View target and an Activity anchor,
 * then hands each one to an onView hook. Each hook is empty here, so a subclass overrides only the
 * events it needs. Callback names do not line up with hook names; for example, writeEntry leads to
 * onViewStop and writeMap to onViewStart. The key of each WithValue callback is passed on as
 * returnObj. A target that is not a View, or an anchor that is not an Activity, throws
 * ClassCastException before any hook runs; null passes the casts.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewAdapter<K, T> implements JsAdapterInterface {

    @Override
    public void writeEntry(JSONObject record, Object target, Object anchor) {
        // writeEntry goes to onViewStop, not to a start hook.
        onViewStop(record, (View) target, (Activity) anchor);
    }

    @Override
    public void writeList(JSONObject record, Object target, Object anchor) {
        onViewResume(record, (View) target, (Activity) anchor);
    }

    @Override
    public void writeMap(JSONObject record, Object target, Object anchor) {
        onViewStart(record, (View) target, (Activity) anchor);
    }

    @Override
    public void writeMapWithValue(JSONObject record, Object target, Object key, Object anchor) {
        // writeMapWithValue pairs with onViewPauseWithArg, while plain writeMap goes to
        // onViewStart.
        onViewPauseWithArg(record, (View) target, key, (Activity) anchor);
    }

    @Override
    public void writeCounter(JSONObject record, Object target, Object anchor) {
        onViewLoad(record, (View) target, (Activity) anchor);
    }

    @Override
    public void writeCounterWithValue(JSONObject record, Object target, Object key, Object anchor) {
        onViewStartWithArg(record, (View) target, key, (Activity) anchor);
    }

    @Override
    public void writeFlag(JSONObject record, Object target, Object anchor) {
        onViewPause(record, (View) target, (Activity) anchor);
    }

    @Override
    public void writeFlagWithValue(JSONObject record, Object target, Object key, Object anchor) {
        // writeFlagWithValue goes to onViewLoadWithArg, while plain writeFlag goes to onViewPause.
        onViewLoadWithArg(record, (View) target, key, (Activity) anchor);
    }


    public void onViewStart(JSONObject arguments, View view, Activity activity) {

    }

    public void onViewStartWithArg(JSONObject arguments, View view, Object returnObj, Activity activity) {

    }

    public void onViewLoad(JSONObject arguments, View view, Activity activity) {

    }

    public void onViewLoadWithArg(JSONObject arguments, View view, Object returnObj, Activity activity) {

    }

    public void onViewResume(JSONObject arguments, View view, Activity activity) {

    }

    public void onViewPause(JSONObject arguments, View view, Activity activity) {

    }

    public void onViewPauseWithArg(JSONObject arguments, View view, Object returnObj, Activity activity) {

    }

    public void onViewStop(JSONObject arguments, View view, Activity activity) {

    }
}
