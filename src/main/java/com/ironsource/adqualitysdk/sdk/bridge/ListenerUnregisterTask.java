/*
 * A callback queued on the manager's scheduler while there is no connection. When fired, it
 * removes itself from the scheduler's callbacks and then loads the saved request again with the
 * saved listener through AdNetworkManager.loadAd.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ListenerUnregisterTask implements Callback {
    private RequestTask outer;
    private AdRequest   request;
    private AdCallback  listener;

    ListenerUnregisterTask(RequestTask requestTask, AdRequest adRequest, AdCallback callback) {
        this.outer    = requestTask;
        this.request  = adRequest;
        this.listener = callback;
    }

    @Override
    public final void onComplete() {
        AdNetworkManager.forScheduler(outer.starter.adapter).getScheduler().removeCallback(this);
        AdNetworkManager.loadAd(outer.starter.adapter, request, listener);
    }
}
