/*
 * Supplies the bridge with the Activity hosting a WebView, found through ViewUtils, as its view
 * data.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

final class ViewDataAdapter extends BaseWebBridge {
    ViewDataAdapter() {
        super();
    }

    @Override
    final Object resolveViewData(WebView webView) {
        return ViewUtils.getActivity(webView);
    }
}
