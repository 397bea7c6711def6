/*
 * Queued unit of work that later fires one event on the listener's bridge, with the deferred flag
 * and argument list captured at construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class BridgeEventTask extends BridgeTask {
  private BridgeEventListener owner;
  
  private String eventName;
  
  private boolean deferred;
  
  private List eventArgs;
  
  BridgeEventTask(BridgeEventListener owner, String eventName, boolean deferred, List eventArgs) {
    this.eventName = eventName;
    this.deferred = deferred;
    this.owner = owner;
    this.eventArgs = eventArgs;
  }
  
  @Override
  public final void execute() {
    // The third argument is a literal false here, so between tasks only the deferred flag differs.
    JsBridge.fireEvent(this.owner.bridge, this.eventName, false, this.deferred, this.eventArgs);
  }
}
