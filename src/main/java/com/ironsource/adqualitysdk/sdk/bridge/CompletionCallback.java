/*
 * When the background request reports completion, this callback detaches itself from the
 * reporter's network receiver and then gives its stored handler and supplier back to the reporter.
 * The request is then run again through Reporter.run, so it is skipped if the reporter was
 * stopped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CompletionCallback implements Callback {
    private BackgroundRequestTask outer;
    private ResultHandler resultHandler;
    private Reporter.ResultSupplier resultSupplier;

    CompletionCallback(BackgroundRequestTask outer, ResultHandler resultHandler, Reporter.ResultSupplier resultSupplier) {
        this.outer = outer;
        this.resultHandler = resultHandler;
        this.resultSupplier = resultSupplier;
    }

    @Override
    public final void onComplete() {
        // Detaching comes first, so the receiver no longer holds this instance while the request
        // runs.
        Reporter.getReceiver(outer.reporter).removeCallback(this);
        Reporter.runRequest(outer.reporter, resultHandler, resultSupplier);
    }
}
