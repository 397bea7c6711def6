package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BridgeEventListener implements BridgeCallback {
  final JsBridge bridge;
  
  BridgeEventListener(JsBridge bridge) {
    this.bridge = bridge;
  }
  
  @Override
  public final void call(String eventName, List<Object> eventArgs) {
    JsBridge.access$30000(this.bridge, eventName, true, false, eventArgs);
    JsBridge.access$29900(this.bridge, new BridgeEventTask(this, eventName, false, eventArgs), false);
    JsBridge.access$29900(this.bridge, new BridgeEventTask(this, eventName, true, eventArgs), true);
  }
}
