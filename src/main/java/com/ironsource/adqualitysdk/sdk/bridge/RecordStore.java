/*
 * Wraps one KeyValueStore named records, and every instance method passes straight to it. The
 * static getHandler starts one HandlerThread of the same name on its first call and shares it
 * across all instances for posting store work.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.Map;

// The records' store: a key-value table read and written on its own thread.
public final class RecordStore {
    private static final String NAME = "records";
    private static Handler handler;
    private final KeyValueStore store;

    public interface BoolCallback {
        void onResult(boolean result);
    }

    public interface StringCallback {
        void onResult(String result);
    }

    public interface ConfigCallback {
    }

    public RecordStore(Context context) {
        this.store = new KeyValueStore(context, NAME);
    }

    // The thread the store is used on.
    public static synchronized Handler getHandler() {
        // The synchronized method and the null check make the thread start only once; later calls
        // reuse it, and nothing here quits it.
        if (handler == null) {
            HandlerThread thread = new HandlerThread(NAME);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    final void store(String key, String value) {
        this.store.upsert(key, value);
    }

    final String load(String key) {
        return this.store.getValue(key);
    }

    /**
     * Removes the key and its value from the store.
     */
    final void send(String key) {
        this.store.remove(key);
    }

    // How many keys match the pattern ('*' for any text).
    final int count(String pattern) {
        return this.store.getIntValue(pattern);
    }

    /**
     * The pattern and limit are passed through unchanged to the store's query.
     */
    final Map<String, String> queryMap(String pattern, int limit) {
        return this.store.queryMap(pattern, limit);
    }

    final boolean contains(String key, long time) {
        // True when the store holds any value for the key.
        return this.store.getValue(key) != null;
    }
}
