package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

final class TaskQueueFlusher implements AudioCallback {
    private AdapterLoader adapter;

    TaskQueueFlusher(AdapterLoader adapterLoader) {
        this.adapter = adapterLoader;
    }

    @Override
    public final void flush() {
        List arrayList;
        synchronized (this) {
            arrayList = new ArrayList(AdapterLoader.access$30300(this.adapter));
            AdapterLoader.access$30300(this.adapter).clear();
        }
        for (Runnable run : (List<Runnable>) arrayList) {
            run.run();
        }
    }
}
