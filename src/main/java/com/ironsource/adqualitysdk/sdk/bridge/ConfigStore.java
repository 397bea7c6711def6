/*
 * sendBroadcast queues an intent and posts message 1 to a handler on the main looper. That handler
 * calls flushPending, which drains the queue and checks every pending intent against a snapshot of
 * the registered receiver and filter pairs. The receivers list is the lock for both the receivers
 * and the pending queue. The JSON and list getters lock the store itself, and the list getters
 * return copies.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The SDK's configuration store and its in-process broadcasts: an intent sent with
 * {@link #sendBroadcast(Intent)} is handed on the main thread to each receiver registered here
 * with a matching filter.
 */
public final class ConfigStore {
    private static ConfigStore instance;
    private final Context context;
    private final Handler handler;
    /**
     * Each entry is a two-element array holding the receiver first and its filter second.
     * deliverPending casts them by position.
     */
    private final List<Object[]> receivers = new ArrayList<>();
    private final List<Intent> pending = new ArrayList<>();
    private JSONObject json = new JSONObject();
    private List<String> whitelist = new ArrayList<>();
    private List<String> blacklist = new ArrayList<>();
    private List<String> placements = new ArrayList<>();
    private List<String> networks = new ArrayList<>();
    private int count;
    private int timeout;

    private ConfigStore(Context context) {
        this.context = context;
        this.handler = new MessageHandler(this, context.getMainLooper());
    }

    public static synchronized ConfigStore getInstance(Context context) {
        if (instance == null) {
            // The application context is preferred when available. Only the first caller's context
            // is used; later contexts are ignored.
            instance = new ConfigStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    static void flushPending(ConfigStore store) {
        store.deliverPending();
    }

    public final void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            receivers.add(new Object[]{receiver, filter});
        }
    }

    public final void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            // Walking backwards lets removals avoid skipping the next entry. Every registration of
            // the same receiver object is removed.
            for (int i = receivers.size() - 1; i >= 0; i--) {
                if (receivers.get(i)[0] == receiver) {
                    receivers.remove(i);
                }
            }
        }
    }

    public final boolean sendBroadcast(Intent intent) {
        synchronized (receivers) {
            pending.add(intent);
            // At most one delivery message waits at a time. For example, three sends before the
            // handler runs queue one message, and that one drain delivers all three intents in
            // order.
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessage(1);
            }
        }
        // Returns true whether or not any receiver matches.
        return true;
    }

    private void deliverPending() {
        List<Intent> intents;
        List<Object[]> targets;
        synchronized (receivers) {
            // Copy and clear under the lock, then dispatch outside it. Receivers can then
            // register, unregister or broadcast from onReceive without touching the lists being
            // iterated. An intent sent during onReceive waits for the next message.
            intents = new ArrayList<>(pending);
            pending.clear();
            targets = new ArrayList<>(receivers);
        }
        for (Intent intent : intents) {
            for (Object[] target : targets) {
                // IntentFilter.match returns a negative code on mismatch, so any non-negative
                // result counts as a match.
                if (((IntentFilter) target[1]).match(context.getContentResolver(), intent, false, "") >= 0) {
                    ((BroadcastReceiver) target[0]).onReceive(context, intent);
                }
            }
        }
    }

    public final synchronized JSONObject getJson() {
        return json;
    }

    public final synchronized List<String> getWhitelist() {
        // Callers get a copy, so changing the returned list does not change the store.
        return new ArrayList<>(whitelist);
    }

    public final synchronized List<String> getBlacklist() {
        return new ArrayList<>(blacklist);
    }

    public final synchronized List<String> getPlacementList() {
        return new ArrayList<>(placements);
    }

    public final synchronized List<String> getNetworkList() {
        return new ArrayList<>(networks);
    }

    public final synchronized int getCount() {
        return count;
    }

    public final synchronized int getTimeout() {
        return timeout;
    }

    static final class MessageHandler extends Handler {
        private ConfigStore outer;

        MessageHandler(ConfigStore outer, Looper looper) {
            super(looper);
            this.outer = outer;
        }

        @Override
        public final void handleMessage(Message msg) {
            // Codes other than 1 fall through to the default Handler behavior.
            if (msg.what != 1) {
                super.handleMessage(msg);
            } else {
                ConfigStore.flushPending(this.outer);
            }
        }
    }
}
