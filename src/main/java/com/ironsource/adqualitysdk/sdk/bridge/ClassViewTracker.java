/*
 * Keeps a target class and settings read from JSON, a set of listeners, and the activity content
 * view it watches. addView registers a listener, moves the layout listener onto the current
 * content view and posts a ViewScanTask. handleLayout posts a scan for a given view. The static
 * helpers give scanning code the live view list, class and settings, collect matching views, and
 * report the new ones. flush detaches from the root and clears listeners, views and the reported
 * set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

// A view tracked for AdEventStore: the views of one class in the current activity's hierarchy, scanned again on each
// layout change, each told once to the listeners (ViewAdapter) when it passes the condition.
final class ClassViewTracker {
    private JSONObject data;
    private ViewFilter condition;
    private Class targetClass;
    private Settings settings;
    private List<View> views = new ArrayList<>();
    /**
     * Weak keys mean a view that is otherwise dropped is not kept reachable through this set.
     * notifyViews checks and fills it.
     */
    private Set<View> notified = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
    private List<ViewAdapter> listeners = new ArrayList<>();
    private View root;
    /**
     * One listener instance per tracker, so it can be removed from the old root by identity before
     * being added to a new one.
     */
    private ViewLayoutListener layoutListener = new ViewLayoutListener(this);

    ClassViewTracker(JSONObject data, ViewFilter condition) {
        update(data, condition);
    }

    /**
     * Can be called again to replace the data and condition. Settings are re-read and the class
     * reloaded, while listeners, collected views and already-reported views are kept.
     */
    final void update(JSONObject data, ViewFilter condition) {
        this.data = data;
        this.condition = condition;
        this.settings = new Settings(data);
        try {
            // An unknown class name leaves targetClass null, and then addView and handleLayout
            // post no scan at all.
            this.targetClass = Class.forName(data.optString(Settings.KEY_CLASS));
        } catch (ClassNotFoundException e) {
            this.targetClass = null;
        }
    }

    final void addView(ViewAdapter listener) {
        // A null or already-present listener (by equals) is not added, but the call still goes on
        // to scan.
        if (listener != null && !this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
        Activity activity = ActivityTracker.getInstance().getActivity();
        // Without a class or a current activity nothing is scanned, though the listener stays
        // registered for later calls.
        if (this.targetClass == null || activity == null) {
            return;
        }
        View content = ViewUtils.getContentView(activity);
        // The root only changes when the content view differs. The listener comes off the old root
        // first, so at most one root holds it. If content is null, the old root is kept.
        if (content != null && content != this.root) {
            if (this.root != null) {
                this.root.removeOnLayoutChangeListener(this.layoutListener);
            }
            this.root = content;
            content.addOnLayoutChangeListener(this.layoutListener);
        }
        // The scan is posted even when content is null. collectViews then falls back to searching
        // the activity.
        MainThread.post(new ViewScanTask(this, activity, content));
    }

    final void handleLayout(View view) {
        if (this.targetClass != null) {
            // The activity is taken from the changed view itself rather than from ActivityTracker.
            MainThread.post(new ViewScanTask(this, ViewUtils.getActivity(view), view));
        }
    }

    /**
     * targetClass, data and settings survive, so a later addView starts tracking again from
     * scratch.
     */
    final void flush() {
        if (this.root != null) {
            this.root.removeOnLayoutChangeListener(this.layoutListener);
            this.root = null;
        }
        this.listeners.clear();
        this.views.clear();
        this.notified.clear();
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect the tracker.
     */
    static List<View> getViews(ClassViewTracker tracker) {
        return tracker.views;
    }

    static Class getTargetClass(ClassViewTracker tracker) {
        return tracker.targetClass;
    }

    static Settings getSettings(ClassViewTracker tracker) {
        return tracker.settings;
    }

    // The views of the class below view (or in the activity's hierarchy when there is no view).
    static void collectViews(Activity activity, View view, Class targetClass, boolean excluded, List<Integer> ignored, List<String> tags, List<View> views) {
        // A given view takes precedence over the activity. With both null, nothing is added to
        // views.
        if (view != null) {
            ViewUtils.collectChildViews(view, targetClass, null, false, excluded, ignored, tags, views);
        } else if (activity != null) {
            ViewUtils.findViews(activity, targetClass, excluded, ignored, tags, views);
        }
    }

    static void notifyViews(ClassViewTracker tracker, List<View> views) {
        for (View view : views) {
            // Views already reported, or rejected by the condition, are skipped, and a null
            // condition accepts every view. A rejected view is not recorded, so a later scan tests
            // it again; a view that fails on the first scan and matches on the second is reported
            // then.
            if (tracker.notified.contains(view) || (tracker.condition != null && !tracker.condition.matches(view))) {
                continue;
            }
            // The view is marked before any listener runs, so a scan triggered from inside a
            // listener cannot report it twice.
            tracker.notified.add(view);
            // Iterating a copy keeps listeners that are added or flushed during a callback from
            // breaking the loop.
            for (ViewAdapter listener : new ArrayList<>(tracker.listeners)) {
                listener.writeEntry(tracker.data, view, ViewUtils.getActivity(view));
            }
        }
    }

    /**
     * Parsed once per update. Missing keys give false flags and empty lists.
     */
    static final class Settings {
        // Keys of the tracked view's JSON; hidden like the package's other strings (declared without a value).
        static String KEY_CLASS;
        static String KEY_EXCLUDED;
        static String KEY_IGNORED;
        static String KEY_TAGS;
        static String KEY_DEFERRED;

        private boolean excluded;
        private List<Integer> ignored = new ArrayList<>();
        private List<String> tags = new ArrayList<>();
        private boolean deferred;

        Settings(JSONObject data) {
            this.excluded = data.optBoolean(KEY_EXCLUDED);
            this.deferred = data.optBoolean(KEY_DEFERRED);
            JSONArray ids = data.optJSONArray(KEY_IGNORED);
            // A missing array skips the loop, and non-numeric items become 0 through optInt.
            for (int i = 0; ids != null && i < ids.length(); i++) {
                this.ignored.add(ids.optInt(i));
            }
            JSONArray names = data.optJSONArray(KEY_TAGS);
            for (int i = 0; names != null && i < names.length(); i++) {
                this.tags.add(names.optString(i));
            }
        }

        static boolean getExcluded(Settings settings) {
            return settings.excluded;
        }

        static List<Integer> getIgnored(Settings settings) {
            return settings.ignored;
        }

        static List<String> getTags(Settings settings) {
            return settings.tags;
        }

        static boolean isDeferred(Settings settings) {
            return settings.deferred;
        }
    }
}
