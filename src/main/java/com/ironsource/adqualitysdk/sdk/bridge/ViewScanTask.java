package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class ViewScanTask extends Action {
    final ViewTracker2 tracker;
    private Activity activity;
    private View view;

    ViewScanTask(ViewTracker2 tracker, Activity activity, View view) {
        this.tracker = tracker;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void execute() {
        ViewTracker2.getViews(this.tracker).clear();
        ViewTracker2.collectViews(this.activity, this.view, ViewTracker2.getTargetClass(this.tracker), ViewTracker2.Settings.getExcluded(ViewTracker2.getSettings(this.tracker)), ViewTracker2.Settings.getIgnored(ViewTracker2.getSettings(this.tracker)), ViewTracker2.Settings.getTags(ViewTracker2.getSettings(this.tracker)), ViewTracker2.getViews(this.tracker));
        if (ViewUtils.matchesView(this.view, ViewTracker2.getTargetClass(this.tracker), null, ViewTracker2.Settings.getIgnored(ViewTracker2.getSettings(this.tracker)), ViewTracker2.Settings.getTags(ViewTracker2.getSettings(this.tracker)))) {
            ViewTracker2.getViews(this.tracker).add(this.view);
        }

        List<View> views = new ArrayList<>(ViewTracker2.getViews(this.tracker));
        if (ViewTracker2.Settings.isDeferred(ViewTracker2.getSettings(this.tracker))) {
            MainThread.postIdle(new ScanResultTask(this, views));
        } else {
            ViewTracker2.notifyViews(this.tracker, views);
        }

    }
}
