/*
 * Last of a chain of hops: reaches back through owner, parent and outer to run the outer
 * NestedTask's task on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NestedLastStep extends Action {
  private NestedThreadStep owner;
  
  NestedLastStep(NestedThreadStep threadStep) {
    this.owner = threadStep;
  }

  @Override
  public final void execute() {
    MainThread.runOnMain(this.owner.parent.outer.task);
  }
}
