/*
 * Bridge entry points that unpack positional arguments and pass them to JsonUtils or to the
 * bridge's data object; methods that have no value to give back return null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

public final class StringFunctions extends AbstractNode {
    public static Object putAll(List<Object> args) {
        // The third argument is optional and defaults to true when only two are passed.
        JsonUtils.putAllEntries(getArg(args, 0, JSONObject.class), getArg(args, 1, JSONObject.class),
                args.size() > 2 ? getArg(args, 2, Boolean.class) : true);
        return null;
    }

    public static JSONObject copy(List<Object> args) {
        return JsonUtils.copyJson(getArg(args, 0, JSONObject.class),
                args.size() > 1 ? getArg(args, 1, Boolean.class) : true);
    }

    public static JSONObject getData(JsBridge bridge) {
        return bridge.getData();
    }

    public static Object setData(JsBridge bridge, List<Object> args) {
        bridge.setData(getArg(args, 0, JSONObject.class));
        return null;
    }
}
