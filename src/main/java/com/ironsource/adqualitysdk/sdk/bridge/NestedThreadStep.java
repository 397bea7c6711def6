/*
 * Middle hop: on execute, hands a NestedLastStep to MainThread.runOnThread, keeping its parent so
 * that step can reach the outer task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NestedThreadStep extends Action {
  final NestedMainStep parent;

  
  NestedThreadStep(NestedMainStep parent) {
    this.parent = parent;
  }

  @Override
  public final void execute() {
    MainThread.runOnThread(new NestedLastStep(this));
  }
}
