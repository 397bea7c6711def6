/*
 * Stored urls are keyed by referrer under one lock and pending starts under another. Each load
 * builds a ConditionalTaskStarter and runs it right away when AdQualityManager has a context, or
 * queues it in pending otherwise. The NetworkReceiver is created lazily on first use.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Loads the ad networks' task urls: answers at once with what an earlier load stored, fetches anew in the background
// (waiting for the network when offline) and tells the listener what came back. Loads asked for before the SDK is
// initialized wait in a queue that is run when it is.
public final class AdNetworkManager {
    private static String cipherKey;
    private final Map<String, String> stored = new HashMap<String, String>();
    private NetworkReceiver scheduler;
    private final List<Runnable> pending = new ArrayList<Runnable>();

    public AdNetworkManager() {
        // AdQualityManager holds a single audio callback, so the manager constructed last replaces
        // any earlier one. Its onReady runs when initialize is called.
        AdQualityManager.getInstance().setAudioCallback(new TaskQueueFlusher(this));
    }

    /**
     * Returns its argument unchanged, as forScheduler does.
     */
    static AdNetworkManager forStore(AdNetworkManager manager) {
        return manager;
    }

    static String getCipherKey() {
        return cipherKey;
    }

    static AdNetworkManager forScheduler(AdNetworkManager manager) {
        return manager;
    }

    static List<Runnable> getPending(AdNetworkManager manager) {
        return manager.pending;
    }

    static void loadAd(AdNetworkManager manager, AdRequest request, AdCallback callback) {
        manager.load(request, callback);
    }

    /**
     * Returns whatever an earlier load stored for the credentials' value, or null on the first
     * call for that value. The fresh result reaches listener.onMessage instead of this return
     * value.
     */
    public final String load(final SdkIntegration.Credentials credentials, final AdListener listener) {
        final String referrer = credentials.getValue();
        String known;
        synchronized (this.stored) {
            known = this.stored.get(referrer);
        }
        start(credentials.getKey(), new AdRequest(credentials.getKey(), Environment.getInstance()), referrer, new AdCallback() {
            @Override
            public final void onUrlReady(String url) {
                listener.onMessage(url);
            }
        });
        return known;
    }

    final void load(AdRequest request, AdCallback callback) {
        String url = AdRequest.nameOf(request);
        // For this overload, the request's name serves as both the url and the referrer.
        start(url, request, url, callback);
    }

    private void start(String url, AdRequest request, String referrer, AdCallback callback) {
        final ConditionalTaskStarter starter = new ConditionalTaskStarter(this, url, request, referrer, callback);
        // The flag is true only when a url is given. The starter gets it now, or later from the
        // queued runnable.
        final boolean available = url != null;
        // The context check and the append happen under pending's lock, so anything reading
        // pending under the same lock sees both or neither.
        synchronized (this.pending) {
            if (AdQualityManager.getInstance().getContext() == null) {
                this.pending.add(new Runnable() {
                    @Override
                    public final void run() {
                        starter.onResult(available);
                    }
                });
                return;
            }
        }
        // Once a context exists, the starter runs on the caller's thread.
        starter.onResult(available);
    }

    final void store(String referrer, String url) {
        synchronized (this.stored) {
            // A later store for the same referrer overwrites the earlier url.
            this.stored.put(referrer, url);
        }
    }

    /**
     * Synchronized so concurrent callers share one NetworkReceiver. It is built from
     * AdQualityManager's context at the first call, which is null if that call comes before
     * initialize.
     */
    final synchronized NetworkReceiver getScheduler() {
        if (this.scheduler == null) {
            Context context = AdQualityManager.getInstance().getContext();
            this.scheduler = new NetworkReceiver(context);
        }
        return this.scheduler;
    }
}
