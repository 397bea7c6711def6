package com.ironsource.adqualitysdk.sdk.bridge;

final class EmptyTask extends ReportingRunnable {

    EmptyTask(Config2.ConfigCallback completion) {
    }

    @Override
    public final void execute() {
    }
}
