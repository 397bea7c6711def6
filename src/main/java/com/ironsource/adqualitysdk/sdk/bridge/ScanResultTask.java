/*
 * Carries one scan's list of views and, when executed, passes that list together with the owning
 * scan task's tracker to ClassViewTracker.notifyViews.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ScanResultTask extends Action {
    private ViewScanTask owner;
    private List views;

    ScanResultTask(ViewScanTask owner, List views) {
        this.owner = owner;
        this.views = views;
    }

    @Override
    public final void execute() {
        ClassViewTracker.notifyViews(this.owner.tracker, this.views);
    }
}
