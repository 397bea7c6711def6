package com.ironsource.adqualitysdk.sdk.bridge;

final class NestedTask13 extends Action {
  final NestedTask1 parent;

  
  NestedTask13(NestedTask1 parent) {
    this.parent = parent;
  }

  @Override
  public final void execute() {
    MainThread.runOnThread(new NestedTask135(this));
  }
}
