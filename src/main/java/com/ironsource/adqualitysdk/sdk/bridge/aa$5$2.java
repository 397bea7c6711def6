package com.ironsource.adqualitysdk.sdk.bridge;

final class aa$5$2 extends ReportingRunnable {
    private aa$5 owner;

    aa$5$2(aa$5 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void execute() {
        aa.access$31500(owner.pipeline);
    }
}
