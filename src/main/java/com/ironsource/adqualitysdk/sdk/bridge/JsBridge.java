/*
 * Connects a script module to the SDK: fire invokes the CallHandler named by an event with the
 * module's scope, send passes a method and JSON arguments to the host given at construction, and
 * process forwards incoming messages to the callback set last. data and callback are guarded by
 * the bridge's monitor; the other fields are only assigned in the constructor.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A loaded script module: its name, its scope and functions, its data, and the request, response
 * and context it runs for. Events are handed to the function of the event's name; messages sent
 * out go to the host, and messages the host hands in go to the handler the script subscribed.
 */
public final class JsBridge implements JsonCallback {
    private String name;
    private Environment scope;
    private Map<String, CallHandler> functions;
    private Context context;
    private RequestInfo request;
    private ResponseInfo response;
    private JSONObject json;
    private JSONObject data = new JSONObject();
    private JsonCallback host;
    private JsonCallback callback;

    public JsBridge(String name, Environment scope, Map<String, CallHandler> functions, Context context, RequestInfo request, ResponseInfo response, JSONObject json, JsonCallback host) {
        // The name is stored in its StringCache.canonicalize form; getName and getTag both return
        // that stored form.
        this.name = StringCache.canonicalize(name);
        this.scope = scope;
        this.functions = functions;
        this.context = context;
        this.request = request;
        this.response = response;
        this.json = json;
        this.host = host;
    }

    /**
     * Runs the handler on the calling thread; an event name with no registered function is skipped
     * without error.
     */
    static void fireEvent(JsBridge jsBridge, String eventName, boolean z, boolean z2, List<Object> arguments) {
        jsBridge.fire(eventName, arguments);
    }

    static void schedule(JsBridge jsBridge, BridgeTask task, boolean inBackground) {
        if (inBackground) {
            MainThread.runInBackground(task);
        } else {
            MainThread.runTask(task);
        }
    }

    /**
     * A null list admits every activity; otherwise the activity's runtime class name must be
     * listed exactly, so a subclass of a listed class does not match.
     */
    static boolean isListed(Activity activity, List classNames) {
        return classNames == null || classNames.contains(activity.getClass().getName());
    }

    static Environment scopeOf(JsBridge jsBridge) {
        return jsBridge.scope;
    }

    private void fire(String eventName, List<Object> arguments) {
        CallHandler handler = getCallHandler(eventName);
        if (handler != null) {
            handler.invoke(this.scope, this, arguments);
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getTag() {
        return this.name;
    }

    public final JsBridge getOwner() {
        return this;
    }

    public final Environment getScope() {
        return this.scope;
    }

    public final CallHandler getCallHandler(String name) {
        return this.functions.get(name);
    }

    // A member of the module: a value of its scope, else one of its functions
    public final Object getMember(String name) {
        // Environment.get throws for a name that no scope defines, so such a name falls back to
        // the function table; the result is null when neither has it or the scope holds null.
        try {
            return this.scope.get(name);
        } catch (Exception e) {
            return getCallHandler(name);
        }
    }

    /**
     * Hands out the stored object itself, so changes by the caller show in later reads until
     * setData replaces it.
     */
    public final synchronized JSONObject getData() {
        return this.data;
    }

    public final synchronized void setData(JSONObject data) {
        this.data = data;
    }

    /**
     * With no host, sending returns null rather than failing.
     */
    public final JSONObject send(String method, JSONObject args) {
        return this.host != null ? this.host.process(method, args) : null;
    }

    public final synchronized void setCallback(JsonCallback callback) {
        this.callback = callback;
    }

    @Override
    public final JSONObject process(String method, JSONObject args) {
        // The callback is read under the lock but invoked outside it, so a slow handler does not
        // block setCallback, getData or setData.
        JsonCallback handler;
        synchronized (this) {
            handler = this.callback;
        }
        return handler != null ? handler.process(method, args) : null;
    }

    public final Context getContext() {
        return this.context;
    }

    public final RequestInfo getRequest() {
        return this.request;
    }

    public final ResponseInfo getResponse() {
        return this.response;
    }

    public final JSONObject getJson() {
        return this.json;
    }
}
