package com.ironsource.adqualitysdk.sdk.bridge;

final class CompletionCallback implements Callback {
    private IhClosure2 outer;
    private ResultHandler resultHandler;
    private Reporter.ResultSupplier resultSupplier;

    CompletionCallback(IhClosure2 outer, ResultHandler resultHandler, Reporter.ResultSupplier resultSupplier) {
        this.outer = outer;
        this.resultHandler = resultHandler;
        this.resultSupplier = resultSupplier;
    }

    @Override
    public final void onComplete() {
        Reporter.access$30100(outer.reporter).removeCallback(this);
        Reporter.access$30000(outer.reporter, resultHandler, resultSupplier);
    }
}
