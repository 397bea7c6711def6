/*
 * Static adapters that take a positional argument list, pull typed values out with arg, and pass
 * them on to Android helpers. They cover context info, broadcast receiver registration and
 * removal, Pair fields, the player behind a VideoView, and elapsed-realtime uptime.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class AndroidFunctions extends AbstractNode {
    public static Object getContextInfo(List<Object> args) {
        Context context = arg(args, 0, Context.class);
        return ContextUtils.getInfo(context);
    }

    /**
     * Registers the receiver (argument 1) for the filter (argument 2) against the info derived
     * from the context (argument 0), the same lookup getContextInfo returns; it always yields
     * null.
     */
    public static Object registerReceiver(List<Object> args) {
        Context context = arg(args, 0, Context.class);
        BroadcastReceiver receiver = arg(args, 1, BroadcastReceiver.class);
        IntentFilter filter = arg(args, 2, IntentFilter.class);
        ContextUtils.registerReceiver(ContextUtils.getInfo(context), receiver, filter);
        return null;
    }

    /**
     * Uses the same context-info lookup as registerReceiver, so pass the same context and receiver
     * objects that were registered.
     */
    public static Object unregisterReceiver(List<Object> args) {
        Context context = arg(args, 0, Context.class);
        BroadcastReceiver receiver = arg(args, 1, BroadcastReceiver.class);
        ContextUtils.unregisterReceiver(ContextUtils.getInfo(context), receiver);
        return null;
    }

    public static Object getPairFirst(List<Object> args) {
        Pair<?, ?> pair = arg(args, 0, Pair.class);
        return pair.first;
    }

    public static Object getPairSecond(List<Object> args) {
        Pair<?, ?> pair = arg(args, 0, Pair.class);
        return pair.second;
    }

    public static Object getVideoViewInfo(List<Object> args) {
        VideoView view = arg(args, 0, VideoView.class);
        return ViewListenerHooks.getVideoViewPlayer(view);
    }

    /**
     * Unlike the other adapters, this one takes no argument list and returns a primitive
     * elapsed-realtime value.
     */
    public static long getUptime() {
        return CryptoUtils.getElapsedRealtime();
    }
}
