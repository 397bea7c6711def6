package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Callback that adds the overlay to the parent view and registers for layout changes.
 */
final class AddOverlayTask extends Action {
    private RelativeLayout overlay;
    private View.OnLayoutChangeListener layoutListener;
    private ViewGroup decorView;

    /**
     * @param decorView the view to add the overlay to.
     * @param overlay the overlay to add to the view.
     * @param overlayListener on layout change listener, registered once on the view.
     */
    AddOverlayTask(ViewGroup decorView, RelativeLayout overlay, View.OnLayoutChangeListener overlayListener) {
        this.decorView = decorView;
        this.overlay = overlay;
        this.layoutListener = overlayListener;
    }

    @Override
    public final void execute() {
        decorView.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // remove the listener (in case it already registered) and set again (so it will be registered)
        decorView.removeOnLayoutChangeListener(layoutListener);
        // add a layout change listener
        decorView.addOnLayoutChangeListener(layoutListener);
    }
}
