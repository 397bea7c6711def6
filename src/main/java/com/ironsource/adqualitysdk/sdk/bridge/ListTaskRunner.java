package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ListTaskRunner extends ReportingRunnable {
  private ListDispatcher outer;
  
  private String eventName;
  
  private List eventArgs;
  
  ListTaskRunner(ListDispatcher outer, String eventName, List eventArgs) {
    this.outer = outer;
    this.eventName = eventName;
    this.eventArgs = eventArgs;
  }
  
  @Override
  public final void execute() {
    ListDispatcher.access$29900(this.outer, this.eventName, this.eventArgs);
  }
}
