/*
 * Queues an InitReportTask through MainThread.runAsync, which reports the init outcome for this
 * task's controller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class InitTask extends Action {
  final AdQualityController controller;

  InitTask(AdQualityController controller) {
    this.controller = controller;
  }

  @Override
  public final void execute() {
    MainThread.runAsync(new InitReportTask(this));
  }
}
