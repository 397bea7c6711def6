package com.ironsource.adqualitysdk.sdk.bridge;

final class NestedLastStep extends Action {
  private NestedThreadStep owner;
  
  NestedLastStep(NestedThreadStep nestedTask13) {
    this.owner = nestedTask13;
  }

  @Override
  public final void execute() {
    MainThread.runOnMain(this.owner.parent.outer.task);
  }
}
