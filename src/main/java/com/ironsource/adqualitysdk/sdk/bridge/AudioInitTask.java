/*
 * Sets up the controller when executed. It sets the app key and processes ad identifiers for the
 * names AdapterDetector reports, using the stored context and runnable. It then registers an
 * AudioInitCallback, so the controller is updated again once audio is ready.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

final class AudioInitTask extends Action {
  /**
   * Package-visible so that AudioInitCallback can reach the same controller.
   */
  final AdQualityController controller;
  
  private Context context;
  
  private Runnable runnable;
  
  AudioInitTask(AdQualityController controller, Context context, Runnable runnable) {
    this.controller = controller;
    this.context = context;
    this.runnable = runnable;
  }

  @Override
  public final void execute() {
    AdQualityController.setAppKey(this.controller, AdQualityManager.getInstance().getAppKey());
    AdQualityController.processAdIds(this.controller, this.context, AdapterDetector.getNames(), this.runnable);
    // The callback is registered last, after processAdIds has been called.
    AdQualityManager.getInstance().setAudioCallback(new AudioInitCallback(this));
  }
}
