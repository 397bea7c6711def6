/*
 * Declares a single operation that takes an action name, an argument list and a callback, and
 * returns an object.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface CommandHandler {
    /**
     * The result is typed Object, so callers must cast it themselves.
     */
    Object invoke(String action, List<Object> args, BridgeCallback callback);
}
