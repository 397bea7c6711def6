/*
 * Loads a string for a key from a record store on the thread that runs this task, then posts the
 * value, possibly null, to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class LoadStringTask extends ReportingRunnable {

    private RecordStore config;
    private String key;
    final RecordStore.StringCallback callback;

    LoadStringTask(RecordStore config, String key, RecordStore.StringCallback callback) {
        this.config = config;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        String value = config.load(key);
        // The value reaches the caller through NotifyStringTask, which reads this task's callback
        // field.
        MainThread.post(new NotifyStringTask(this, value));
    }
}
