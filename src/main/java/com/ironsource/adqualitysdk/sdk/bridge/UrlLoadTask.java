package com.ironsource.adqualitysdk.sdk.bridge;

final class UrlLoadTask extends Action {
    private AdCallback listener;
    private String     url;

    UrlLoadTask(AdCallback adCallback, String str, String str2) {
        this.listener = adCallback;
        this.url      = str2;
    }

    @Override
    public final void execute() {
        this.listener.onUrlReady(this.url);
    }
}
