package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Run state of the SDK: once stopped, trackers detach on their next callback.
 */
public final class SdkRuntime {
    private static SdkRuntime instance;
    private volatile boolean stopped;

    private SdkRuntime() {
    }

    public static synchronized SdkRuntime getInstance() {
        if (instance == null) {
            instance = new SdkRuntime();
        }
        return instance;
    }

    public final boolean isStopped() {
        return stopped;
    }

    public final void stop() {
        stopped = true;
    }
}
