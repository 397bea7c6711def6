/*
 * Delivers a FetchCountTask count to that task's count callback once posted to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NotifyCountTask extends ReportingRunnable {

    private FetchCountTask owner;
    private int count;

    NotifyCountTask(FetchCountTask task, int count) {
        owner = task;
        this.count = count;
    }

    @Override
    public final void execute() {
        owner.callback.onCount(count);
    }
}
