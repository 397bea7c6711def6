/*
 * Forwards every broadcast it receives to ScreenBounds.handleIntent, passing only the intent and
 * ignoring the context.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

 final   class IntentReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        ScreenBounds.handleIntent(intent);
    }
}
