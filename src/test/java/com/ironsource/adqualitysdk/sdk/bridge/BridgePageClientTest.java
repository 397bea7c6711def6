package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BridgePageClientTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void pageStartAndFinishReachTheListenersAsTheyHappen() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        WebViewEventHub.getInstance(view, "bridge:", false).addListener(new WebViewCallbacks() {
            @Override
            public void onPageFinished(WebView view) {
                calls.add("finished");
            }

            @Override
            public void onPageStarted(WebView view, String url) {
                calls.add("started:" + url);
            }

            @Override
            public void onUrlChanged(WebView view, String url, boolean areContentsSimilar) {
            }

            @Override
            public void onReceivedError(WebView view, String errorDescription, String failingUrl) {
            }
        });

        shadowOf(view).getWebViewClient().onPageStarted(view, "https://example.com/", null);
        shadowOf(view).getWebViewClient().onPageFinished(view, "https://example.com/");
        assertEquals(Arrays.asList("started:https://example.com/", "finished"), calls);
    }
}
