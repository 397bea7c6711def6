package com.ironsource.adqualitysdk.sdk.bridge;

final class aa$3$2$4 extends ReportingRunnable {
    private ConsentManager.Completion ﾒ;

    aa$3$2$4(ConsentManager.Completion completion) {
        super();
        this.ﾒ = completion;
    }

    @Override
    public final void execute() {
        ﾒ.onReady();
    }
}
