/*
 * A lazy singleton whose session values are set by initialize and read through synchronized
 * getters. initialize also fires any audio callback set earlier and checks connectivity. Nothing
 * in this class changes the delay, sampling and repeat defaults after construction.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// The SDK's settings for the running session: app key, delays, sampling; reports a missing network to the starter.
public final class AdQualityManager {
    private static AdQualityManager instance;
    private String appKey;
    private Context context;
    private SdkConfig config;
    private ManagerCallback callback;
    private boolean debugMode;
    private AdNetworkManager networkManager;
    private AudioCallback audioCallback;
    private InitCallback initCallback;
    private long taskDelay = 10000L;
    private double sampleRatio = 100.0d;
    private boolean samplingEnabled = true;
    private boolean repeatAllowed = false;

    public static synchronized AdQualityManager getInstance() {
        if (instance == null) {
            instance = new AdQualityManager();
        }
        return instance;
    }

    public final synchronized void initialize(Context context, String appKey, SdkConfig config, ManagerCallback callback, boolean debugMode) {
        this.appKey = appKey;
        // The application context is kept rather than the given one, so the singleton does not
        // hold on to an activity.
        this.context = context.getApplicationContext();
        this.config = config;
        this.callback = callback;
        this.debugMode = debugMode;
        // Only a callback set before initialize fires here; one set afterwards is not called by
        // this method.
        if (this.audioCallback != null) {
            this.audioCallback.onReady();
        }
        // Both a missing connectivity service and no connected active network count as offline.
        // onNoNetwork then runs synchronously while this lock is held, and callback must not be
        // null in that case.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        if (network == null || !network.isConnected()) {
            callback.onNoNetwork();
        }
    }

    public final AdQualityController getController() {
        return ManagerRegistry.getController(ManagerRegistry.getInstance());
    }

    public final synchronized String getAppKey() {
        return this.appKey;
    }

    public final synchronized Context getContext() {
        return this.context;
    }

    public final long getTaskDelay() {
        return this.taskDelay;
    }

    /**
     * adId is not consulted. The result is true only when appKey equals the key from initialize,
     * so every check fails before initialize, for example passing "k" when nothing is stored yet.
     */
    public final boolean isEnabled(String adId, String appKey) {
        return appKey != null && appKey.equals(this.appKey);
    }

    public final boolean isSamplingEnabled() {
        return this.samplingEnabled;
    }

    public final double getSampleRatio() {
        return this.sampleRatio;
    }

    public final boolean allowRepeat() {
        return this.repeatAllowed;
    }

    /**
     * The instance lock guards the manager and callback setters, the same lock initialize holds.
     */
    public final synchronized void attach(AdNetworkManager networkManager) {
        this.networkManager = networkManager;
    }

    public final synchronized void setAudioCallback(AudioCallback audioCallback) {
        this.audioCallback = audioCallback;
    }

    public final synchronized void setInitCallback(InitCallback initCallback) {
        this.initCallback = initCallback;
    }

    public interface ManagerCallback {
        void onConfigTimeout();

        void onNoNetwork();
    }
}
