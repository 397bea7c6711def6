/*
 * First hop of the chain: passes a NestedThreadStep built on itself to MainThread.runOnMain, so
 * the outer task stays reachable later.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NestedMainStep extends Action {
  final NestedTask outer;

  NestedMainStep(NestedTask outer) {
    this.outer = outer;
  }

  @Override
  public final void execute() {
    MainThread.runOnMain(new NestedThreadStep(this));
  }
}
