package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

// Sets up, once per app, the threads the SDK hands its work to (MainThread).
public final class Dispatcher {
    private static Dispatcher instance;
    private final Context context;

    private Dispatcher(Context context) {
        this.context = context;
    }

    public static synchronized Dispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new Dispatcher(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public final void initialize() {
        MainThread.getHandler();
    }
}
