/*
 * A singleton that registers with the Application once start runs. Every platform callback is
 * fanned out to each listener in turn, with onActivityShown added after started and
 * onActivityHidden after stopped. A weak reference tracks the most recently resumed activity and
 * is cleared when that activity is destroyed. No events arrive before start, but listeners can be
 * added at any time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Follows the app's activities once started with its context: keeps the resumed one, and hands
 * every lifecycle event, and each activity becoming visible (started) or hidden (stopped), to its listeners.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static ActivityTracker instance;
    /**
     * The copy-on-write set lets listeners add or remove themselves during dispatch without a
     * ConcurrentModificationException. A listener added twice is stored once, so it gets each
     * event once.
     */
    private final Set<ActivityVisibilityListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * The weak reference does not keep the activity from being garbage-collected. It starts empty,
     * so getActivity returns null before the first resume.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);
    private Application application;

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    /**
     * Registration happens only on the first call; later calls are ignored whatever context they
     * pass. The application context is cast to Application, and any other type would throw
     * ClassCastException.
     */
    public final synchronized void start(Context context) {
        if (this.application == null) {
            this.application = (Application) context.getApplicationContext();
            this.application.registerActivityLifecycleCallbacks(this);
        }
    }

    /**
     * This returns null before any resume, after the current activity is destroyed, or once the
     * activity has been collected.
     */
    public final Activity getActivity() {
        return this.current.get();
    }

    public final void addListener(ActivityVisibilityListener activityVisibilityListener) {
        this.listeners.add(activityVisibilityListener);
    }

    /**
     * This does the same as addListener.
     */
    public final void register(ActivityVisibilityListener activityVisibilityListener) {
        addListener(activityVisibilityListener);
    }

    public final void removeListener(ActivityVisibilityListener activityVisibilityListener) {
        this.listeners.remove(activityVisibilityListener);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        for (ActivityVisibilityListener listener : this.listeners) {
            listener.onActivityCreated(activity, bundle);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        for (ActivityVisibilityListener listener : this.listeners) {
            listener.onActivityStarted(activity);
            listener.onActivityShown(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Every resume replaces the reference, so it always holds the latest resumed activity.
        // Pausing does not clear it.
        this.current = new WeakReference<>(activity);
        for (ActivityVisibilityListener listener : this.listeners) {
            listener.onActivityResumed(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        for (ActivityVisibilityListener listener : this.listeners) {
            listener.onActivityPaused(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        for (ActivityVisibilityListener listener : this.listeners) {
            listener.onActivityStopped(activity);
            listener.onActivityHidden(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        for (ActivityVisibilityListener listener : this.listeners) {
            listener.onActivitySaveInstanceState(activity, bundle);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The check compares by identity. If another activity has resumed since, destroying the
        // old one leaves current untouched.
        if (this.current.get() == activity) {
            this.current = new WeakReference<>(null);
        }
        for (ActivityVisibilityListener listener : this.listeners) {
            listener.onActivityDestroyed(activity);
        }
    }
}
