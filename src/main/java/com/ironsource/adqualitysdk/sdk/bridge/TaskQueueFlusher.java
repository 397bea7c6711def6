/*
 * When notified that it is ready, copies the manager's pending runnables and clears the shared
 * list under this object's lock. It then runs the copied runnables in list order. Runnables added
 * after the copy stay pending.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

final class TaskQueueFlusher implements AudioCallback {
    private AdNetworkManager adapter;

    TaskQueueFlusher(AdNetworkManager adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onReady() {
        List pending;
        synchronized (this) {
            pending = new ArrayList(AdNetworkManager.getPending(this.adapter));
            AdNetworkManager.getPending(this.adapter).clear();
        }
        // These run outside the synchronized block, so a slow runnable does not hold the flusher's
        // lock.
        for (Runnable run : (List<Runnable>) pending) {
            run.run();
        }
    }
}
