package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

final class TaskQueueFlusher implements AudioCallback {
    private AdNetworkManager adapter;

    TaskQueueFlusher(AdNetworkManager adapterLoader) {
        this.adapter = adapterLoader;
    }

    @Override
    public final void onReady() {
        List arrayList;
        synchronized (this) {
            arrayList = new ArrayList(AdNetworkManager.access$30300(this.adapter));
            AdNetworkManager.access$30300(this.adapter).clear();
        }
        for (Runnable run : (List<Runnable>) arrayList) {
            run.run();
        }
    }
}
