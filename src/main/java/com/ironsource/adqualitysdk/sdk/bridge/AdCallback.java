/*
 * The callback AdNetworkManager's loads use to deliver a ready url.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface AdCallback {
    void onUrlReady(String url);
}
