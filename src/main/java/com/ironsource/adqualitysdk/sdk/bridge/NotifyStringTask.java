package com.ironsource.adqualitysdk.sdk.bridge;

final class NotifyStringTask extends ReportingRunnable {

    private LoadStringTask owner;
    private String value;

    NotifyStringTask(LoadStringTask controller, String str) {
        owner = controller;
        value = str;
    }

    @Override
    public final void execute() {
        owner.callback.onResult(value);
    }
}
