/*
 * Action that, when executed, forwards to the dispatch method of the RequestInfo it was built
 * with.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CallbackTask extends Action {
  private RequestInfo handle;
  
  CallbackTask(RequestInfo handle) {
    this.handle = handle;
  }

  @Override
  public final void execute() {
    this.handle.dispatch();
  }
}
