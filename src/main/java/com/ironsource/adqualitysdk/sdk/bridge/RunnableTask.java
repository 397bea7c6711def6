/*
 * Action that runs the wrapped Runnable directly inside execute, on whatever thread calls execute.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class RunnableTask extends Action {
  private Runnable task;
  
  RunnableTask(Runnable task) {
    this.task = task;
  }

  @Override
  public final void execute() {
    this.task.run();
  }
}
