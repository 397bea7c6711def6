/*
 * Singleton that calls every registered FrameListener once per frame while the app is in the
 * foreground. Listener changes and lifecycle registration are posted to a main-looper handler. The
 * running flag ensures that only one FrameLoop is scheduled at a time. Activity pause clears that
 * flag so the loop stops rescheduling. Resume or a new listener restarts the loop through
 * startIfIdle.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;
import java.util.Set;

public final class FrameDispatcher {

    private static FrameDispatcher instance;
    /**
     * Set once by RegisterLifecycleTask; non-null means lifecycle callbacks are already
     * registered.
     */
    ActivityCallbacks activityCallbacks;
    /**
     * Cached Choreographer callback reused across frames; FrameLoop clears it when the loop stops.
     */
    Choreographer.FrameCallback frameCallback;
    /**
     * True while a FrameLoop is scheduled. startIfIdle checks it so that no second loop is posted.
     */
    boolean running;
    Set<FrameListener> listeners = new HashSet();
    Handler handler = new Handler(Looper.getMainLooper());

    private FrameDispatcher() {
    }

    public static synchronized FrameDispatcher getInstance() {
        if (instance == null) {
            instance = new FrameDispatcher();
        }

        return instance;
    }

    /**
     * Registration happens on the main looper, so calling start repeatedly only registers once
     * because of RegisterLifecycleTask's null check.
     */
    public final void start() {
        handler.post(new RegisterLifecycleTask(this));
    }

    /**
     * The add and the restart run together on the handler thread, so a listener added while the
     * loop is idle starts it.
     */
    public final void addListener(FrameListener listener) {
        handler.post(new ReportingRunnable() {
            @Override
            public final void execute() {
                listeners.add(listener);
                FrameDispatcher.startIfIdle(FrameDispatcher.this);
            }
        });
    }

    /**
     * Removal does not stop the loop; it keeps running with an empty set until paused.
     */
    public final void removeListener(FrameListener listener) {
        handler.post(new ReportingRunnable() {
            @Override
            public final void execute() {
                listeners.remove(listener);
            }
        });
    }

    /**
     * Only clears the flag. An already-scheduled FrameLoop sees false on its next run and stops
     * rescheduling.
     */
    static void markStopped(FrameDispatcher dispatcher) {
        dispatcher.running = false;
    }

    // Starts the frame loop when it is idle and there are listeners.
    static void startIfIdle(FrameDispatcher dispatcher) {
        // Needs both an idle loop and at least one listener. With no listeners nothing is posted
        // until addListener or a resume calls this again.
        if (!dispatcher.running && !(new HashSet(dispatcher.listeners)).isEmpty()) {
            dispatcher.running = true;
            dispatcher.handler.post(new FrameLoop(dispatcher));
        }
    }

    /**
     * Returns a snapshot so listeners may add or remove themselves during iteration without
     * disturbing the loop.
     */
    static Set copyListeners(FrameDispatcher dispatcher) {
        return new HashSet(dispatcher.listeners);
    }
}
