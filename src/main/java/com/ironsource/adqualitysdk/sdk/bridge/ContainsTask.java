package com.ironsource.adqualitysdk.sdk.bridge;

final class ContainsTask extends ReportingRunnable {

    private Config2 config;
    private String key;
    private long time;
    final Config2.BoolCallback callback;

    ContainsTask(Config2 config, String key, long time, Config2.BoolCallback callback) {
        this.config = config;
        this.key = key;
        this.time = time;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        boolean result = config.contains(key, time);
        MainThread.post(new NotifyBoolTask(this, result));
    }
}
