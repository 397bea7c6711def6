package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * Posted when an ad's network is asked to load: after the wait, the request goes on with what the
 * load gave at once, marked as sent on time-out.
 */
final class DelayedTask extends Action {
    private AdQualityController controller;
    private Context context;
    private String loaded;
    private BaseAdapter settings;
    private String name;
    private String key;
    private SdkInfo request;
    private Runnable done;

    DelayedTask(AdQualityController controller, Context context, String loaded, BaseAdapter settings, String name, String key,
                SdkInfo request, Runnable done) {
        this.controller = controller;
        this.context = context;
        this.loaded = loaded;
        this.settings = settings;
        this.name = name;
        this.key = key;
        this.request = request;
        this.done = done;
    }

    @Override
    public final void execute() {
        RequestInfo task = controller.createTask(context, loaded, settings);
        controller.sendRequest(context, name, key, request, task, true, settings, done);
    }
}
