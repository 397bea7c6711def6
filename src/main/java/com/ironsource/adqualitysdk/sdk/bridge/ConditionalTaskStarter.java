package com.ironsource.adqualitysdk.sdk.bridge;

final class ConditionalTaskStarter implements AvailabilityCheck.BoolCallback {
    final AdNetworkManager adapter;
    private AdCallback  listener;
    private String      referrer;
    private AdRequest   request;
    private String      url;

    ConditionalTaskStarter(AdNetworkManager adapterLoader, String str, AdRequest adRequest, String str2, AdCallback adCallback) {
        this.adapter  = adapterLoader;
        this.url      = str;
        this.request  = adRequest;
        this.referrer = str2;
        this.listener = adCallback;
    }

    @Override
    public final void onResult(boolean z) {
        if (Config.getInstance().isEnabled()) {
            if (z) {
                CryptoUtils.executeTask(new RequestTask(this), this.url, this.request, this.referrer, this.listener);
            }
        }
    }
}
