/*
 * A task that ignores its completion callback and does nothing when run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class EmptyTask extends ReportingRunnable {

    EmptyTask(RecordStore.ConfigCallback completion) {
    }

    @Override
    public final void execute() {
    }
}
