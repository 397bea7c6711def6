// Stands in for the ads core's thread helpers: runs a task on the main thread's looper.
package com.yahoo.ads.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    private ThreadUtils() {
    }

    public static void postOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
