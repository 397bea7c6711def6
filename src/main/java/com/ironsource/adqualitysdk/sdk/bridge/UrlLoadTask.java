/*
 * An Action that hands its url to the listener's onUrlReady. Because it runs through Action, a
 * failing listener is logged and not rethrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class UrlLoadTask extends Action {
    private AdCallback listener;
    private String     url;

    UrlLoadTask(AdCallback adCallback, String referrer, String url) {
        this.listener = adCallback;
        this.url      = url;
    }

    @Override
    public final void execute() {
        this.listener.onUrlReady(this.url);
    }
}
