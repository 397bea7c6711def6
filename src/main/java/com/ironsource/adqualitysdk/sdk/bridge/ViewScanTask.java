/*
 * Rebuilds a tracker's list of matching views for one activity and root view. It clears the list,
 * collects matching descendants using the tracker's target class and its excluded, ignored and tag
 * settings, and adds the root itself if it matches. It then delivers a copy of the list, either at
 * once or, when the settings say deferred, through MainThread.postIdle wrapped in a
 * ScanResultTask.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class ViewScanTask extends Action {
    /**
     * Package-visible because ScanResultTask reads owner.tracker to deliver deferred results.
     */
    final ClassViewTracker tracker;
    private Activity activity;
    private View view;

    ViewScanTask(ClassViewTracker tracker, Activity activity, View view) {
        this.tracker = tracker;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void execute() {
        // Clearing first keeps views from an earlier scan out of this result.
        ClassViewTracker.getViews(this.tracker).clear();
        ClassViewTracker.collectViews(this.activity, this.view, ClassViewTracker.getTargetClass(this.tracker), ClassViewTracker.Settings.getExcluded(ClassViewTracker.getSettings(this.tracker)), ClassViewTracker.Settings.getIgnored(ClassViewTracker.getSettings(this.tracker)), ClassViewTracker.Settings.getTags(ClassViewTracker.getSettings(this.tracker)), ClassViewTracker.getViews(this.tracker));
        // The root is matched on its own, with null where collectViews gets the excluded setting,
        // so that setting is not applied to the root.
        if (ViewUtils.matchesView(this.view, ClassViewTracker.getTargetClass(this.tracker), null, ClassViewTracker.Settings.getIgnored(ClassViewTracker.getSettings(this.tracker)), ClassViewTracker.Settings.getTags(ClassViewTracker.getSettings(this.tracker)))) {
            ClassViewTracker.getViews(this.tracker).add(this.view);
        }

        // The copy keeps a deferred delivery unchanged when a later scan clears and refills the
        // tracker's shared list.
        List<View> views = new ArrayList<>(ClassViewTracker.getViews(this.tracker));
        if (ClassViewTracker.Settings.isDeferred(ClassViewTracker.getSettings(this.tracker))) {
            MainThread.postIdle(new ScanResultTask(this, views));
        } else {
            ClassViewTracker.notifyViews(this.tracker, views);
        }

    }
}
