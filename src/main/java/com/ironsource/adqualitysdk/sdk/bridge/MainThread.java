/*
 * Keeps two lazily made Handlers, one on the main Looper and one on a single HandlerThread, so
 * background posts run one after another; many methods are aliases that pick one of the two.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.MessageQueue;

// Runs the SDK's work on the main thread's Handler or on one background thread, each in the order it was handed in.
public final class MainThread {
    private static Handler mainHandler;
    private static Handler backgroundHandler;

    /**
     * Created once under the class lock and reused afterwards.
     */
    public static synchronized Handler getHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Starts the HandlerThread on first use; the class lock keeps two concurrent first calls from
     * starting two threads.
     */
    private static synchronized Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread(MainThread.class.getName());
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        return backgroundHandler;
    }

    public static void post(Runnable runnable) {
        getHandler().post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        getHandler().postDelayed(runnable, delayMillis);
    }

    public static void runOnMain(Runnable runnable) {
        post(runnable);
    }

    public static void runTask(BridgeTask task) {
        post(task);
    }

    /**
     * Runs the runnable once, the next time the main queue goes idle; returning false removes the
     * idle handler after that run.
     */
    public static void postIdle(final Runnable runnable) {
        Looper.getMainLooper().getQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public final boolean queueIdle() {
                runnable.run();
                return false;
            }
        });
    }

    public static void execute(Runnable runnable) {
        getBackgroundHandler().post(runnable);
    }

    public static void enqueue(Runnable runnable) {
        execute(runnable);
    }

    public static void runAsync(Runnable runnable) {
        execute(runnable);
    }

    public static void runOnThread(Runnable runnable) {
        execute(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        execute(runnable);
    }

    public static void postSuccess(Runnable runnable) {
        post(runnable);
    }

    /**
     * Unlike postSuccess, this goes to the background thread.
     */
    public static void postFailure(Runnable runnable) {
        execute(runnable);
    }

    public static void postProgress(Runnable runnable, long delayMillis) {
        postDelayed(runnable, delayMillis);
    }

    /**
     * Posts with a delay on the background thread, whereas postProgress delays on the main thread.
     */
    public static void postResult(Runnable runnable, long delayMillis) {
        getBackgroundHandler().postDelayed(runnable, delayMillis);
    }

    /**
     * Removes only pending main-thread posts of this runnable; postError does the same for the
     * background handler.
     */
    public static void postCancel(Runnable runnable) {
        getHandler().removeCallbacks(runnable);
    }

    public static void postError(Runnable runnable) {
        getBackgroundHandler().removeCallbacks(runnable);
    }
}
