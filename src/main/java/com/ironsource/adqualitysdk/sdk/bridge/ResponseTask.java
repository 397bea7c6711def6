/*
 * Holds an HttpResponse until the Action executes, then passes it unchanged to the ResultHandler's
 * single-argument handle, with no status message added.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ResponseTask extends Action {
    private ResultHandler resultHandler;
    private HttpResponse response;

    ResponseTask(ResultHandler resultHandler, HttpResponse response) {
        this.resultHandler = resultHandler;
        this.response = response;
    }

    @Override
    public final void execute() throws Exception {
        resultHandler.handle(response);
    }
}
