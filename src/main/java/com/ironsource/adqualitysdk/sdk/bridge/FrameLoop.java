/*
 * One pass of the frame loop: while the dispatcher is running it notifies a snapshot of listeners,
 * then schedules itself for the next frame.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;
import android.view.Choreographer;

import java.util.Iterator;

final class FrameLoop extends ReportingRunnable {

    private FrameDispatcher owner;

    FrameLoop(FrameDispatcher dispatcher) {
        owner = dispatcher;
    }

    @Override
    public final void execute() {
        if (owner.running) {
            // Iterates a copy, so changes to the listener set during onFrame take effect next
            // frame.
            Iterator iterator = FrameDispatcher.copyListeners(owner).iterator();

            while (iterator.hasNext()) {
                FrameListener l = (FrameListener) iterator.next();
                l.onFrame();
            }

            // On API 16 and later it reschedules through Choreographer for the next vsync. Older
            // versions fall back to a 50 ms handler delay, about 20 passes per second.
            if (Build.VERSION.SDK_INT >= 16) {
                if (owner.frameCallback == null) {
                    owner.frameCallback = new FrameCallbackAdapter(this);
                }

                Choreographer.getInstance().postFrameCallback(owner.frameCallback);
                return;
            }
            owner.handler.postDelayed(this, 50L);
            return;
        }
        // Clearing the cached adapter matters because it points at this FrameLoop instance. A
        // later startIfIdle posts a new FrameLoop that needs its own adapter.
        owner.frameCallback = null;
    }
}
