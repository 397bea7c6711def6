/*
 * Runnable that, when executed, hands its event name and argument list to the forwarder's static
 * dispatch method, together with the forwarder it was built with.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ListTaskRunner extends ReportingRunnable {
  private ActivityEventForwarder outer;
  
  private String eventName;
  
  private List eventArgs;
  
  ListTaskRunner(ActivityEventForwarder outer, String eventName, List eventArgs) {
    this.outer = outer;
    this.eventName = eventName;
    this.eventArgs = eventArgs;
  }
  
  @Override
  public final void execute() {
    ActivityEventForwarder.dispatchEvent(this.outer, this.eventName, this.eventArgs);
  }
}
