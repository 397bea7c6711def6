package com.iab.omid.library.yahooinc2.publisher;

import android.webkit.WebView;

// Hands an ad session's state and its time to the session's web view by JavaScript.
public class AdSessionStatePublisher
{
    private final WebView a;

    public AdSessionStatePublisher(WebView webView)
    {
        this.a = webView;
    }

    public void a(String state, long time)
    {
        a("omidState.update", state, time);
    }

    public void b(String state, long time)
    {
        a("omidState.set", state, time);
    }

    private void a(String function, String state, long time)
    {
        a.evaluateJavascript(function + "(" + state + "," + time + ")", null);
    }
}
