/*
 * Delivers a ContainsTask result to that task's boolean callback, run on the main thread via
 * MainThread.post.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NotifyBoolTask extends ReportingRunnable {

    private ContainsTask owner;
    private boolean result;

    NotifyBoolTask(ContainsTask task, boolean result) {
        owner = task;
        this.result = result;
    }

    @Override
    public final void execute() {
        owner.callback.onResult(result);
    }
}
