package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Multi-Activity lifecycle monitor which deals with background/foreground cases.
 * Helps SDK with state and tracking.
 */
public final class LifecycleMonitor {

    ActivityStateListener listener;
    boolean inBackground = false;
    private ActivityVisibilityListener callbacks;
    private Handler handler;

    /**
     * Ctor.
     * @param listener activity state listener, which will process the lifecycle events.
     */
    public LifecycleMonitor(ActivityStateListener listener) {
        this.listener = listener;
        handler = new Handler(Looper.getMainLooper());

        // register to activity tracker for activity lifecycle changes
        callbacks =  new ActivityCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (inBackground) {
                    inBackground = false;
                    ActivityStateListener stateListener = LifecycleMonitor.this.listener;
                    if (stateListener != null) {
                        stateListener.onForeground(activity);
                    }
                }
                handler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onActivityPaused(final Activity activity) {
                handler.postDelayed(new BackgroundTask(LifecycleMonitor.this, activity), 500);
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };

        // register to activity tracking.
        ActivityTracker.getInstance().addListener(callbacks);
    }

    public void dispose() {
        // stop the handler callbacks on the main thread
        handler.removeCallbacksAndMessages(null);

        // stop listening to activity lifecycle callbacks from the application
        if (callbacks != null) {
            ActivityTracker.getInstance().removeListener(callbacks);
            callbacks = null;
        }
    }
}
