package com.ironsource.adqualitysdk.sdk.bridge;

final class aa$3$2$4 extends ReportingRunnable {
    private ConsentManager.Completion completion;

    aa$3$2$4(ConsentManager.Completion completion) {
        super();
        this.completion = completion;
    }

    @Override
    public final void execute() {
        completion.onReady();
    }
}
