package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * A block's scope: its own names, inside an enclosing scope.
 */
public final class BlockScope extends Environment {
    public BlockScope(Environment environment) {
        this(new HashMap<String, Object>(), environment);
    }

    public BlockScope(Map<String, Object> map, Environment environment) {
        super(map, environment);
    }
}
