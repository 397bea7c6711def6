/*
 * Runs on the main thread and passes a failed send's response and error text to the listener's
 * result handler, through its two-argument handle.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class BatchFailedTask extends ReportingRunnable {
    private BatchResultHandler owner;
    private HttpResponse response;
    private String error;

    BatchFailedTask(BatchResultHandler owner, HttpResponse response, String error) {
        super();
        this.owner = owner;
        this.response = response;
        this.error = error;
    }

    @Override
    public final void execute() {
        owner.task.handler.handle(response, error);
    }
}
