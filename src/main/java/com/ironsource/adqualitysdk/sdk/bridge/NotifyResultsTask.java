/*
 * Hands a LoadRecordsTask's callback the result list it was built with, passing that same list
 * reference rather than a copy.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class NotifyResultsTask extends ReportingRunnable {

    private LoadRecordsTask owner;
    private List results;

    NotifyResultsTask(LoadRecordsTask task, List results) {
        owner = task;
        this.results = results;
    }

    @Override
    public final void execute() {
        owner.callback.onResults(results);
    }
}
