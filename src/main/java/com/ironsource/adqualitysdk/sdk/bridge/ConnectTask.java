/*
 * Starts a connect for the adapter that AdapterDetector names. The lower-cased name is added as a
 * session first. A ConnectRetryTask then does the connect through MainThread.runOnThread, carrying
 * both spellings and a default SdkInfo.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class ConnectTask extends Action {
  final AdQualityController controller;
  final Context context;
  final Runnable runnable;

  ConnectTask(AdQualityController controller, Context context, Runnable runnable) {
    this.controller = controller;
    this.context = context;
    this.runnable = runnable;
  }

  @Override
  public final void execute() {
    SdkInfo info = AdapterDetector.newDefaultTarget();
    String name = AdapterDetector.decodeLabel();
    String lower = name.toLowerCase();
    // The session must exist before the retry task runs, because that task's failure path updates
    // the status of this same id.
    AdQualityController.getSessionManager(controller).addSession(lower);
    MainThread.runOnThread(new ConnectRetryTask(this, lower, name, info));
  }
}
