/*
 * Receives a yes/no availability result. It starts a RequestTask through CryptoUtils.executeTask
 * with the stored url, request, referrer and listener only when Config is enabled and the result
 * is true. Otherwise nothing happens and the listener is not called.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConditionalTaskStarter implements AvailabilityCheck.BoolCallback {
    /**
     * Left package-visible so that RequestTask and ListenerUnregisterTask can reach the manager
     * through their starter reference.
     */
    final AdNetworkManager adapter;
    private AdCallback  listener;
    private String      referrer;
    private AdRequest   request;
    private String      url;

    ConditionalTaskStarter(AdNetworkManager adapter, String url, AdRequest request, String referrer, AdCallback listener) {
        this.adapter  = adapter;
        this.url      = url;
        this.request  = request;
        this.referrer = referrer;
        this.listener = listener;
    }

    @Override
    public final void onResult(boolean available) {
        if (Config.getInstance().isEnabled()) {
            if (available) {
                CryptoUtils.executeTask(new RequestTask(this), this.url, this.request, this.referrer, this.listener);
            }
        }
    }
}
