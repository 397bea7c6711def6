/*
 * spec is parsed once from AdRequest.nameOf of the request, and the string getters read it, giving
 * null when a key is missing. Events are kept only between dispatch() and clear(). The
 * two-argument dispatch appends each call's arguments as an array under the event name in details,
 * and clear stops collection and swaps in a fresh details object. The methods that touch running
 * and details are synchronized, so events and clear arriving from different threads see one state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// One ad network's task: what its loader described, the adapter it runs with, and the events it took while running.
final class RequestInfo {
    private Context context;
    private AdRequest request;
    private AdEventReporter reporter;
    private FunctionDispatcher functions;
    private BaseAdapter adapter;
    private JSONObject spec;
    private JSONObject details = new JSONObject();
    private boolean running;

    RequestInfo(Context context, AdRequest request, AdEventReporter reporter, FunctionDispatcher functions, BaseAdapter adapter) {
        this.context = context;
        this.request = request;
        this.reporter = reporter;
        this.functions = functions;
        this.adapter = adapter;
        JSONObject parsed;
        try {
            // When the name isn't JSON object text, spec is left empty, so every getter falls back
            // to its default.
            parsed = new JSONObject(AdRequest.nameOf(request));
        } catch (JSONException e) {
            parsed = new JSONObject();
        }
        this.spec = parsed;
    }

    final String getRequestId() {
        // Without an id key the raw name serves as the id, so two tasks with the same name have
        // the same request id.
        return this.spec.optString(JsonKeys.ID, AdRequest.nameOf(this.request));
    }

    final String getId() {
        return getRequestId();
    }

    final String getName() {
        return this.spec.optString(JsonKeys.NAME, null);
    }

    final String getType() {
        return this.spec.optString(JsonKeys.TYPE, null);
    }

    final String getSource() {
        return this.spec.optString(JsonKeys.SOURCE, null);
    }

    final String getPath() {
        return this.spec.optString(JsonKeys.PATH, null);
    }

    final String getMethod() {
        return this.spec.optString(JsonKeys.METHOD, null);
    }

    final String getMinVersion() {
        return this.spec.optString(JsonKeys.MIN_VERSION, null);
    }

    final String getMaxVersion() {
        return this.spec.optString(JsonKeys.MAX_VERSION, null);
    }

    final String getKeyName() {
        return this.spec.optString(JsonKeys.KEY_NAME, null);
    }

    final String getParams() {
        // Null after clear, because clear drops the adapter.
        return this.adapter != null ? this.adapter.toText() : null;
    }

    final synchronized JSONObject getDetails() {
        // Returns the live object, not a copy; after clear it is no longer the object being
        // filled.
        return this.details;
    }

    // Starts the task: from now on it takes the events dispatched to it.
    final synchronized void dispatch() {
        this.running = true;
    }

    // An event reached the running task: its arguments are kept under its name.
    final synchronized void dispatch(String event, List<Object> args) {
        // Events before dispatch() or after clear() are dropped, and so are events with a null
        // name.
        if (!this.running || event == null) {
            return;
        }
        try {
            JSONArray calls = this.details.optJSONArray(event);
            if (calls == null) {
                calls = new JSONArray();
                this.details.put(event, calls);
            }
            // Each call adds one array under its event name: firing click with [1] and then [2]
            // gives {"click":[[1],[2]]}, and a null args list adds [].
            calls.put(new JSONArray(args != null ? new ArrayList<Object>(args) : new ArrayList<Object>()));
        } catch (JSONException e) {
        }
    }

    // Stops the task and lets go of what it held.
    final synchronized void clear() {
        this.running = false;
        // A new object rather than an emptied one, so a caller still holding the old details keeps
        // its contents.
        this.details = new JSONObject();
        this.context = null;
        this.adapter = null;
    }
}
