/*
 * Receives bridge callbacks and fans each event out three times: it fires the event at once, then
 * schedules it once with the deferred flag off and once with it on.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BridgeEventListener implements BridgeCallback {
  final JsBridge bridge;
  
  BridgeEventListener(JsBridge bridge) {
    this.bridge = bridge;
  }
  
  @Override
  public final void call(String eventName, List<Object> eventArgs) {
    JsBridge.fireEvent(this.bridge, eventName, true, false, eventArgs);
    // The immediate fire and both scheduled tasks share the same argument list.
    JsBridge.schedule(this.bridge, new BridgeEventTask(this, eventName, false, eventArgs), false);
    JsBridge.schedule(this.bridge, new BridgeEventTask(this, eventName, true, eventArgs), true);
  }
}
