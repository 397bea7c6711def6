/*
 * Checks how WebChromeClientWrapper chains two WebChromeClients. The first constructor argument is
 * the app's previous client and the second is the SDK's client. Each fake client logs
 * name:callback:value into a shared list and answers onJsPrompt with a fixed result. The list
 * therefore shows the order of the calls and which client stopped the chain.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebChromeClientWrapperTest {
    private final List<String> calls = new ArrayList<>();

    /**
     * consumePrompt is what onJsPrompt returns; true means the prompt was handled.
     */
    private WebChromeClient client(final String name, final boolean consumePrompt) {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                calls.add(name + ":progress:" + newProgress);
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                calls.add(name + ":prompt:" + message);
                return consumePrompt;
            }
        };
    }

    @Test
    public void callbacksReachTheSdkClientThenThePreviousOne() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        // Neither void callbacks nor an unconsumed prompt stop the chain: the SDK client runs
        // first and the app client second. The wrapper returns the app client's true.
        WebChromeClientWrapper wrapper = new WebChromeClientWrapper(client("app", true), client("sdk", false));

        wrapper.onProgressChanged(view, 100);
        // A null JsPromptResult is enough here because the fake clients never touch it.
        assertTrue(wrapper.onJsPrompt(view, "u", "m", "", null));
        assertEquals(java.util.Arrays.asList("sdk:progress:100", "app:progress:100", "sdk:prompt:m", "app:prompt:m"), calls);
    }

    @Test
    public void aConsumedCallbackIsNotHandedOn() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        WebChromeClientWrapper wrapper = new WebChromeClientWrapper(client("app", false), client("sdk", true));

        // The SDK client returns true, so the app client is never called and true comes back from
        // the wrapper.
        assertTrue(wrapper.onJsPrompt(view, "u", "m", "", null));
        assertEquals(java.util.Collections.singletonList("sdk:prompt:m"), calls);
    }

    @Test
    public void withoutAPreviousClientTheDefaultAnswers() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        // With no previous client, the SDK client's false is returned, which is also what
        // WebChromeClient's own onJsPrompt returns.
        WebChromeClientWrapper wrapper = new WebChromeClientWrapper(null, client("sdk", false));

        assertFalse(wrapper.onJsPrompt(view, "u", "m", "", null));
        assertEquals(java.util.Collections.singletonList("sdk:prompt:m"), calls);
    }
}
