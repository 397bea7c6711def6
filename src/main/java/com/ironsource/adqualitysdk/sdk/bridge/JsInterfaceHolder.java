/*
 * Puts this object on a WebView as a JavaScript interface under name and takes it off again, with
 * added recording whether it is on now, so repeated calls of either method do nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * An object put on a WebView as a JavaScript interface under a name, and taken off again.
 */
public final class JsInterfaceHolder {
    private WebView webView;
    private String name;
    private boolean added;

    private JsInterfaceHolder(WebView webView, String name, boolean added) {
        this.webView = webView;
        this.name = name;
        this.added = added;
    }

    /**
     * The added flag is taken as given, so passing true makes runPrimary skip registration until
     * runSecondary has run.
     */
    public static JsInterfaceHolder create(WebView webView, String name, boolean added) {
        return new JsInterfaceHolder(webView, name, added);
    }

    public final void runPrimary() {
        if (!this.added) {
            this.webView.addJavascriptInterface(this, this.name);
            this.added = true;
        }
    }

    public final void runSecondary() {
        if (this.added) {
            this.webView.removeJavascriptInterface(this.name);
            this.added = false;
        }
    }
}
