package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ListTaskRunner extends ReportingRunnable {
  private ByClosure7 outer;
  
  private String eventName;
  
  private List eventArgs;
  
  ListTaskRunner(ByClosure7 outer, String eventName, List eventArgs) {
    this.outer = outer;
    this.eventName = eventName;
    this.eventArgs = eventArgs;
  }
  
  @Override
  public final void execute() {
    ByClosure7.access$29900(this.outer, this.eventName, this.eventArgs);
  }
}
