package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * A block's scope: its own names, inside an enclosing scope.
 */
public final class ConfigManager extends Environment {
    public ConfigManager(Environment environment) {
        this(new HashMap<String, Object>(), environment);
    }

    public ConfigManager(Map<String, Object> map, Environment environment) {
        super(map, environment);
    }
}
