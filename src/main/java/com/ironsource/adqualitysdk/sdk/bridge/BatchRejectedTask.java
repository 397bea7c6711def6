/*
 * The main-thread step for a send whose status was not 2xx. It hands the response and the status
 * message to the listener's result handler through the two-argument handle.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class BatchRejectedTask extends ReportingRunnable {
    private BatchResultHandler owner;
    private HttpResponse response;
    private int code;
    private String message;

    BatchRejectedTask(BatchResultHandler owner, HttpResponse response, int code, String message) {
        super();
        this.owner = owner;
        this.response = response;
        this.code = code;
        this.message = message;
    }

    @Override
    public final void execute() {
        owner.task.handler.handle(response, message);
    }
}
