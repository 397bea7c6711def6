package com.ironsource.adqualitysdk.sdk.bridge;

final class RunnableTask extends Action {
  private Runnable task;
  
  RunnableTask(Runnable paramRunnable) {
    this.task = paramRunnable;
  }

  @Override
  public final void execute() {
    this.task.run();
  }
}
