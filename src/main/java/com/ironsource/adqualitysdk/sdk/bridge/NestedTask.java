/*
 * Holds a Runnable; when executed, it passes a NestedMainStep built from this task to
 * MainThread.runOnThread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NestedTask extends Action {
  final Runnable task;

  NestedTask(Runnable runnable) {
    this.task = runnable;
  }

  @Override
  public final void execute() {
    MainThread.runOnThread(new NestedMainStep(this));
  }
}
