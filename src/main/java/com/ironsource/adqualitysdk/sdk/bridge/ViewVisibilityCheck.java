/*
 * View filter that hands each match test to a script call handler, passes the view as the only
 * argument and reads the handler's result as a boolean.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.Collections;

final class ViewVisibilityCheck implements ViewFilter {
  private JsBridge bridge;
  
  private CallHandler handler;
  
  ViewVisibilityCheck(JsBridge bridge, CallHandler handler) {
    this.bridge = bridge;
    this.handler = handler;
  }
  
  @Override
  public final boolean matches(View view) {
    return this.handler.invoke(JsBridge.scopeOf(this.bridge), this.bridge, Collections.singletonList(view)).isTrue();
  }
}
