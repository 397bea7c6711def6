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
            arrayList = new ArrayList(AdNetworkManager.getPending(this.adapter));
            AdNetworkManager.getPending(this.adapter).clear();
        }
        for (Runnable run : (List<Runnable>) arrayList) {
            run.run();
        }
    }
}
