/*
 * Runs a script function. invoke binds parameter names to the call's arguments in a fresh map,
 * wraps that map in a BlockScope over the caller's environment, and runs the body in it. call,
 * handle and dispatch all go straight to invoke.
 */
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

    public CallHandler(String name, List<VariableRef> parameters, Block body) {
        // The name is kept in StringCache's canonical form, and describe returns that form.
        this.name = StringCache.canonicalize(name);
        this.parameters = parameters;
        this.body = body;
    }

    public final EvalResult invoke(Environment environment, JsBridge jsBridge, List<Object> arguments) {
        Map<String, Object> values = new HashMap<>();
        for (int i = 0; i < this.parameters.size(); i++) {
            // Missing arguments bind to null and extra arguments are ignored. For example,
            // parameters (a, b) with arguments [1] give a=1 and b=null. If a parameter name
            // repeats, the later position's value wins.
            values.put(this.parameters.get(i).getName(), i < arguments.size() ? arguments.get(i) : null);
        }
        return this.body.handle(new BlockScope(values, environment), jsBridge);
    }

    public final EvalResult call(Environment environment, JsBridge jsBridge, List<Object> arguments) {
        return invoke(environment, jsBridge, arguments);
    }

    public final EvalResult handle(Environment environment, JsBridge jsBridge, List<Object> arguments) {
        return invoke(environment, jsBridge, arguments);
    }

    public final EvalResult dispatch(Environment environment, JsBridge jsBridge, List<Object> arguments) {
        return invoke(environment, jsBridge, arguments);
    }

    public final String describe() {
        return this.name;
    }
}
