/*
 * Passes a value loaded by LoadStringTask to that task's string callback, possibly null as loaded.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NotifyStringTask extends ReportingRunnable {

    private LoadStringTask owner;
    private String value;

    NotifyStringTask(LoadStringTask controller, String value) {
        owner = controller;
        this.value = value;
    }

    @Override
    public final void execute() {
        owner.callback.onResult(value);
    }
}
