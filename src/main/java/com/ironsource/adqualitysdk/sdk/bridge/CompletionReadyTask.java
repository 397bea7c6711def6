/*
 * Task that calls a Completion's onReady when it runs, so the callback can be posted as a
 * ReportingRunnable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CompletionReadyTask extends ReportingRunnable {
    private ConsentManager.Completion completion;

    CompletionReadyTask(ConsentManager.Completion completion) {
        super();
        this.completion = completion;
    }

    @Override
    public final void execute() {
        completion.onReady();
    }
}
