/*
 * Single-method callback invoked with the bridge, a name, arguments and an environment.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface Function {
    Object apply(JsBridge jsBridge, String name, List<Object> arguments, Environment environment);
}
