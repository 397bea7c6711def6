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

    private Environment find(String name) {
        for (Environment environment = this; environment != null; environment = environment.parent) {
            synchronized (environment.values) {
                if (environment.values.containsKey(name)) {
                    return environment;
                }
            }
        }
        return null;
    }

    public final Object get(String name) {
        Environment environment = find(name);
        if (environment == null) {
            throw new IllegalArgumentException(name);
        }
        synchronized (environment.values) {
            return environment.values.get(name);
        }
    }

    public final Object lookup(String name) {
        return get(name);
    }

    // Stores into the scope that defines the name, or into this one when none does
    public final void assign(String name, Object value) {
        Environment environment = find(name);
        if (environment == null) {
            environment = this;
        }
        synchronized (environment.values) {
            environment.values.put(name, value);
        }
    }

    public final void set(String name, Object value) {
        assign(name, value);
    }

    public final void put(String name, Object value) {
        assign(name, value);
    }
}
