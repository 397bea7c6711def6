/*
 * Wraps a bridge task in a ReportingRunnable whose execute hands the task to MainThread.runTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class BridgeTaskRunner extends ReportingRunnable {
    private BridgeTask task;

    BridgeTaskRunner(BridgeTask bridgeTask) {
        this.task = bridgeTask;
    }

    @Override
    public final void execute() {
        MainThread.runTask(this.task);
    }
}
