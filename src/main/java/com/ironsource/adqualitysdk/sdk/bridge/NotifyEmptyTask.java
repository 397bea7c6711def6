/*
 * Hands a LoadRecordsTask's results callback a new, empty list each time it runs, so callers may
 * modify it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;

final class NotifyEmptyTask extends ReportingRunnable {

    private LoadRecordsTask owner;

    NotifyEmptyTask(LoadRecordsTask task) {
        owner = task;
    }

    @Override
    public final void execute() {
        owner.callback.onResults(new ArrayList());
    }
}
