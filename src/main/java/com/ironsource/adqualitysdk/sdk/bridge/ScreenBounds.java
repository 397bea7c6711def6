/*
 * All state is static and shared. attach keeps the application context, registering a receiver for
 * configuration changes when that context is new, and reads the display size. handleIntent reads
 * the size again when that broadcast arrives, and contains tests a point against the last size
 * read. The entry points are synchronized, so a caller never sees width and height from different
 * reads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * The screen's size in pixels, kept up to date on configuration changes (rotation), used to
 * accept only touches that lie on the screen.
 */
public final class ScreenBounds {
    private static Context context;
    private static int width;
    private static int height;

    private ScreenBounds() {
    }

    public static void attachActivity(Activity activity) {
        attach(activity);
    }

    public static void attachApplication(Application application) {
        attach(application);
    }

    private static synchronized void attach(Context source) {
        // Falls back to the given context when it has no application context.
        Context application = source.getApplicationContext() != null ? source.getApplicationContext() : source;
        // Registers only when the context differs from the one kept, so attaching several
        // activities of one app adds a single receiver.
        if (application != context) {
            context = application;
            context.registerReceiver(new IntentReceiver(), new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
        }
        // The size is read again on every attach, even when no new receiver was registered.
        update(source);
    }

    public static synchronized void handleIntent(Intent intent) {
        // Other actions are ignored, and so is anything that arrives before the first attach.
        if (context != null && Intent.ACTION_CONFIGURATION_CHANGED.equals(intent.getAction())) {
            update(context);
        }
    }

    public static synchronized boolean contains(int x, int y) {
        // The bounds are half-open: on a 1080 by 1920 screen, x 1079 is inside and 1080 is not.
        // Before any attach, width and height are 0, so no point is inside.
        return x >= 0 && y >= 0 && x < width && y < height;
    }

    private static void update(Context source) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) source.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            // getRealMetrics includes the system bars, so the size covers the whole display.
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics = source.getResources().getDisplayMetrics();
        }
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }
}
