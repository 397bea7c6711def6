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

    public JsBridge(String str, Environment environment, Map<String, CallHandler> map, Context context, RequestInfo requestInfo, ResponseInfo responseInfo, JSONObject jSONObject, JsonCallback jsonCallback) {
        this.name = StringCache.canonicalize(str);
        this.scope = environment;
        this.functions = map;
        this.context = context;
        this.request = requestInfo;
        this.response = responseInfo;
        this.json = jSONObject;
        this.host = jsonCallback;
    }

    static void fireEvent(JsBridge jsBridge, String str, boolean z, boolean z2, List<Object> list) {
        jsBridge.fire(str, list);
    }

    static void schedule(JsBridge jsBridge, BridgeTask bridgeTask, boolean z) {
        if (z) {
            MainThread.runInBackground(bridgeTask);
        } else {
            MainThread.runTask(bridgeTask);
        }
    }

    static boolean isListed(Activity activity, List list) {
        return list == null || list.contains(activity.getClass().getName());
    }

    static Environment scopeOf(JsBridge jsBridge) {
        return jsBridge.scope;
    }

    private void fire(String str, List<Object> list) {
        CallHandler callHandler = getCallHandler(str);
        if (callHandler != null) {
            callHandler.invoke(this.scope, this, list);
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

    public final CallHandler getCallHandler(String str) {
        return this.functions.get(str);
    }

    // A member of the module: a value of its scope, else one of its functions
    public final Object getMember(String str) {
        try {
            return this.scope.get(str);
        } catch (Exception e) {
            return getCallHandler(str);
        }
    }

    public final synchronized JSONObject getData() {
        return this.data;
    }

    public final synchronized void setData(JSONObject jSONObject) {
        this.data = jSONObject;
    }

    public final JSONObject send(String str, JSONObject jSONObject) {
        return this.host != null ? this.host.process(str, jSONObject) : null;
    }

    public final synchronized void setCallback(JsonCallback jsonCallback) {
        this.callback = jsonCallback;
    }

    @Override
    public final JSONObject process(String str, JSONObject jSONObject) {
        JsonCallback jsonCallback;
        synchronized (this) {
            jsonCallback = this.callback;
        }
        return jsonCallback != null ? jsonCallback.process(str, jSONObject) : null;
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
