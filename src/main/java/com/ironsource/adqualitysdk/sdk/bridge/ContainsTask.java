/*
 * Checks whether a key is present in a record store for a given time on the thread that runs this
 * task, then posts the boolean to the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ContainsTask extends ReportingRunnable {

    private RecordStore config;
    private String key;
    private long time;
    final RecordStore.BoolCallback callback;

    ContainsTask(RecordStore config, String key, long time, RecordStore.BoolCallback callback) {
        this.config = config;
        this.key = key;
        this.time = time;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        boolean result = config.contains(key, time);
        // The callback is not called here. NotifyBoolTask reads this task's callback field and
        // calls it once it runs on the main thread.
        MainThread.post(new NotifyBoolTask(this, result));
    }
}
