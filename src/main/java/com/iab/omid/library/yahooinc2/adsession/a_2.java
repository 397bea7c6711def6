package com.iab.omid.library.yahooinc2.adsession;

import android.webkit.WebView;

import com.iab.omid.library.yahooinc2.publisher.AdSessionStatePublisher;

import java.util.UUID;

// An ad session: its id and the publisher that hands its state to the session's web view.
public class a_2
{
    private final String adSessionId;
    private final AdSessionStatePublisher adSessionStatePublisher;

    public a_2(WebView webView)
    {
        this.adSessionId = UUID.randomUUID().toString();
        this.adSessionStatePublisher = new AdSessionStatePublisher(webView);
        com.iab.omid.library.yahooinc2.b.a_2.a().a(this);
    }

    public String getAdSessionId()
    {
        return adSessionId;
    }

    public AdSessionStatePublisher getAdSessionStatePublisher()
    {
        return adSessionStatePublisher;
    }
}
