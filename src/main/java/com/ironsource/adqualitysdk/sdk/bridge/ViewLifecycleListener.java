package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Callback for receiving onAdded/onRemoved view events.
 */
public interface ViewLifecycleListener {

    void onViewAdded(View view);

    void onViewRemoved(View view);

}
