/*
 * The main-thread success step: it passes the accepted response to the listener's result handler
 * through the one-argument handle.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class BatchSentTask extends ReportingRunnable {
    private BatchResultHandler owner;
    private HttpResponse response;

    BatchSentTask(BatchResultHandler owner, HttpResponse response) {
        super();
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void execute() {
        owner.task.handler.handle(response);
    }
}
