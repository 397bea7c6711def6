/*
 * Fires a named event on the shared bridge when the reporting runnable runs, with a single
 * activity as the only event argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class ActivityListRunner extends ReportingRunnable {
  private ActivityEventForwarder outer;
  
  private String eventName;
  
  private Activity activity;
  
  ActivityListRunner(ActivityEventForwarder outer, String eventName, Activity activity) {
    this.outer = outer;
    this.eventName = eventName;
    this.activity = activity;
  }
  
  @Override
  public final void execute() throws Exception {
    // The activity goes in an immutable one-element list, and both boolean flags are passed as
    // false.
    JsBridge.fireEvent(this.outer.jsBridge, this.eventName, false, false, Collections.singletonList(this.activity));
  }
}
