package com.ironsource.adqualitysdk.sdk.bridge;

final class LoadStringTask extends ReportingRunnable {

    private Config2 config;
    private String key;
    final Config2.StringCallback callback;

    LoadStringTask(Config2 config, String key, Config2.StringCallback callback) {
        this.config = config;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        String value = config.load(key);
        MainThread.post(new NotifyStringTask(this, value));
    }
}
