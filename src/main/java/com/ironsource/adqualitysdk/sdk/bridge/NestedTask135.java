package com.ironsource.adqualitysdk.sdk.bridge;

final class NestedTask135 extends Action {
  private NestedTask13 owner;
  
  NestedTask135(NestedTask13 nestedTask13) {
    this.owner = nestedTask13;
  }

  @Override
  public final void execute() {
    MainThread.runOnMain(this.owner.parent.outer.task);
  }
}
