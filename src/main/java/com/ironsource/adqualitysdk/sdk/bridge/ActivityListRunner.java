package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Collections;

final class ActivityListRunner extends ReportingRunnable {
  private ByClosure7 outer;
  
  private String eventName;
  
  private Activity activity;
  
  ActivityListRunner(ByClosure7 outer, String eventName, Activity activity) {
    this.outer = outer;
    this.eventName = eventName;
    this.activity = activity;
  }
  
  @Override
  public final void execute() throws Exception {
    JsBridge.access$30000(this.outer.jsBridge, this.eventName, false, false, Collections.singletonList(this.activity));
  }
}
