package com.iab.omid.library.yahooinc2.adsession;

import android.webkit.WebView;

import com.iab.omid.library.yahooinc2.publisher.AdSessionStatePublisher;

import java.util.UUID;

// An ad session: its id and the publisher that hands its state to the session's web view.
public class a_2
{
    private final String a;
    private final AdSessionStatePublisher b;

    public a_2(WebView webView)
    {
        this.a = UUID.randomUUID().toString();
        this.b = new AdSessionStatePublisher(webView);
        com.iab.omid.library.yahooinc2.b.a_2.a().a(this);
    }

    public String getAdSessionId()
    {
        return a;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher()
    {
        return b;
    }
}
