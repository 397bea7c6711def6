package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * A scope of named values. A name is looked up here and then in the enclosing scopes; reading a
 * name that no scope defines throws.
 */
public class Environment {
    private static Environment instance;
    private final Map<String, Object> values;
    private final Environment parent;

    Environment(Map<String, Object> map, Environment environment) {
        this.values = map;
        this.parent = environment;
    }

    public static synchronized Environment getInstance() {
        if (instance == null) {
            instance = new Environment(new HashMap<String, Object>(), null);
        }
        return instance;
    }

    private Environment find(String str) {
        for (Environment environment = this; environment != null; environment = environment.parent) {
            synchronized (environment.values) {
                if (environment.values.containsKey(str)) {
                    return environment;
                }
            }
        }
        return null;
    }

    public final Object get(String str) {
        Environment environment = find(str);
        if (environment == null) {
            throw new IllegalArgumentException(str);
        }
        synchronized (environment.values) {
            return environment.values.get(str);
        }
    }

    public final Object lookup(String str) {
        return get(str);
    }

    // Stores into the scope that defines the name, or into this one when none does
    public final void assign(String str, Object obj) {
        Environment environment = find(str);
        if (environment == null) {
            environment = this;
        }
        synchronized (environment.values) {
            environment.values.put(str, obj);
        }
    }

    public final void set(String str, Object obj) {
        assign(str, obj);
    }

    public final void put(String str, Object obj) {
        assign(str, obj);
    }
}
