package com.ironsource.adqualitysdk.sdk.bridge;

final class NestedTask1 extends Action {
  final NestedTask outer;

  NestedTask1(NestedTask outer) {
    this.outer = outer;
  }

  @Override
  public final void execute() {
    MainThread.runOnMain(new NestedTask13(this));
  }
}
