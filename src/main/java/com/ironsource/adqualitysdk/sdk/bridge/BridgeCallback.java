/*
 * Callback contract receiving an event name plus its untyped argument list.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface BridgeCallback {
    void call(String eventName, List<Object> eventArgs);
}
