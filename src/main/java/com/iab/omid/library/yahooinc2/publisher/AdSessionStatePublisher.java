package com.iab.omid.library.yahooinc2.publisher;

import android.webkit.WebView;

// Hands an ad session's state and its time to the session's web view by JavaScript.
public class AdSessionStatePublisher
{
    private final WebView webView;

    public AdSessionStatePublisher(WebView webView)
    {
        this.webView = webView;
    }

    public void a(String state, long time)
    {
        callStateFunction("omidState.update", state, time);
    }

    public void b(String state, long time)
    {
        callStateFunction("omidState.set", state, time);
    }

    private void callStateFunction(String function, String state, long time)
    {
        webView.evaluateJavascript(function + "(" + state + "," + time + ")", null);
    }
}
