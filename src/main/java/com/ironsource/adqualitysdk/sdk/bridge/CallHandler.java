package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A script function: its parameters are bound to the call's arguments in a new scope inside the
 * caller's, and its body runs there.
 */
public final class CallHandler {
    private String name;
    private List<VariableRef> parameters;
    private Block body;

    public CallHandler(String str, List<VariableRef> list, Block body) {
        this.name = StringCache.canonicalize(str);
        this.parameters = list;
        this.body = body;
    }

    public final EvalResult invoke(Environment environment, JsBridge jsBridge, List<Object> list) {
        Map<String, Object> hashMap = new HashMap<>();
        for (int i = 0; i < this.parameters.size(); i++) {
            hashMap.put(this.parameters.get(i).getName(), i < list.size() ? list.get(i) : null);
        }
        return this.body.handle(new BlockScope(hashMap, environment), jsBridge);
    }

    public final EvalResult call(Environment environment, JsBridge jsBridge, List<Object> list) {
        return invoke(environment, jsBridge, list);
    }

    public final EvalResult handle(Environment environment, JsBridge jsBridge, List<Object> list) {
        return invoke(environment, jsBridge, list);
    }

    public final EvalResult dispatch(Environment environment, JsBridge jsBridge, List<Object> list) {
        return invoke(environment, jsBridge, list);
    }

    public final String describe() {
        return this.name;
    }
}
