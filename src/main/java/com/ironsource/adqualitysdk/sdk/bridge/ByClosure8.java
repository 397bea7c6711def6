package com.ironsource.adqualitysdk.sdk.bridge;

final class ByClosure8 extends ReportingRunnable {
    private BridgeTask task;

    ByClosure8(BridgeTask bridgeTask) {
        this.task = bridgeTask;
    }

    @Override
    public final void execute() {
        MainThread.runTask(this.task);
    }
}
