/*
 * Replaces a WebView's WebViewClient and WebChromeClient with wrappers. Each wrapper is built from
 * the client currently read through WebViewBridge and a caller-supplied client. The view and the
 * installed client wrapper are held only through weak references, so getView and getProvider
 * return null once they are collected. hookWebViewClient records its outcome in attached. Failures
 * in either hook are sent to CrashReporter, with strings built by nw, instead of being thrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class WebViewClientInstaller {
    private WeakReference<WebView> viewRef;
    /**
     * True only when the latest hookWebViewClient call installed its wrapper; a collected view or
     * a failure resets it to false, and hookWebChromeClient never changes it.
     */
    private boolean attached;
    private WeakReference<JsMessageHandler> providerRef;

    public WebViewClientInstaller(WebView webView) {
        viewRef = new WeakReference<>(webView);
    }

    public final WebView getView() {
        return viewRef.get();
    }

    public final JsMessageHandler getProvider() {
        // providerRef stays null until a client wrapper has been installed.
        if (providerRef == null) {
            return null;
        }
        return providerRef.get();
    }

    private void setProvider(JsMessageHandler provider) {
        providerRef = new WeakReference<>(provider);
    }

    private static void trackReference(AdSessionManager.Callback reference) {
        new WeakReference<>(reference);
    }

    public final void hookWebViewClient(WebViewClient client) {
        WebView webView = getView();
        // A collected WebView is not reported; the method only clears attached and returns.
        if (webView == null) {
            attached = false;
            return;
        }
        try {
            WebViewClient originalClient = WebViewBridge.getWebViewClient(webView);
            WebViewClientWrapper wrapper = new WebViewClientWrapper(originalClient, client);
            // The wrapper is recorded as the provider before it is set on the view, so the
            // provider stays set even if setWebViewClient throws.
            setProvider(wrapper);
            webView.setWebViewClient(wrapper);
            attached = true;
        } catch (Exception e) {
            int[] data = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The first length is 14, 15 or 16, depending on the sign of the elapsed CPU time; the
            // second is 28 plus the bits per pixel reported for format 0.
            CrashReporter.report(nw(data, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15).intern(),
                    nw(new int[]{}, ImageFormat.getBitsPerPixel(0) + 28).intern(), e, false);
            attached = false;
        }
    }

    public final void hookWebChromeClient(WebChromeClient client) {
        WebView webView = getView();
        if (webView == null) {
            return;
        }
        try {
            WebChromeClient originalClient = WebViewBridge.getWebChromeClient(webView);
            WebChromeClientWrapper wrapper = new WebChromeClientWrapper(originalClient, client);
            webView.setWebChromeClient(wrapper);
        } catch (Exception e) {
            // Reporting matches hookWebViewClient, but a failed chrome hook changes no state in
            // this object.
            CrashReporter.report(nw(new int[]{}, 16 - Color.green(0)).intern(),
                    nw(new int[]{}, 28 - TextUtils.lastIndexOf("", '0')).intern(), e, false);
        }
    }

    public final boolean isAttached() {
        return attached;
    }

    private static int[] keyTable = {

    };

    // Block-decrypts the given data with the key table and returns the first 'capacity' characters.
    private static String nw(int[] key, int capacity) {
        String result;
        // All block state lives in shared static BlockCipher fields, so the whole decode runs
        // under BlockCipher.lock.
        synchronized (BlockCipher.lock) {
            char[] output = new char[4];
            // Each pair of ints in key is one 64-bit block that yields four chars, so input holds
            // two chars per int and key needs an even length.
            char[] input = new char[2 * key.length];
            // keys is a per-call copy, so setupKey and the rounds never change the static
            // keyTable.
            int[] keys = keyTable.clone();
            for (BlockCipher.index = 0; BlockCipher.index < key.length; ) {
                // Each int is split into a high and a low 16-bit char, which are then joined back
                // into the 32-bit left and right words.
                output[0] = (char) (key[BlockCipher.index] >> 16);
                output[1] = (char) key[BlockCipher.index];
                output[2] = (char) (key[BlockCipher.index + 1] >> 16);
                output[3] = (char) key[BlockCipher.index + 1];

                BlockCipher.left = (output[0] << 16) + output[1];
                BlockCipher.right = (output[2] << 16) + output[3];
                BlockCipher.setupKey(keys);

                // Sixteen rounds: left is xored with round key i, right becomes
                // roundFunction(left) xor right, and then the halves swap.
                for (int i = 0; i < 16; i++) {
                    BlockCipher.left = BlockCipher.left ^ keys[i];
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left) ^ BlockCipher.right;

                    int tmp;
                    tmp = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = tmp;
                }

                // Last round has no swapping
                int tmp;
                tmp = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = tmp;

                // After the final swap is undone, table entries 16 and 17 are xored into right and
                // left.
                BlockCipher.right = BlockCipher.right ^ keys[16];
                BlockCipher.left = BlockCipher.left ^ keys[17];

                int x,y;
                x = BlockCipher.left;
                y = BlockCipher.right;
                output[0] = (char) (BlockCipher.left >>> 16);
                output[1] = (char) BlockCipher.left;
                output[2] = (char) (BlockCipher.right >>> 16);
                output[3] = (char) BlockCipher.right;
                BlockCipher.setupKey(keys);

                // The block read from key index k writes chars 2k to 2k+3 of input.
                input[BlockCipher.index << 1] = output[0];
                input[(BlockCipher.index << 1) + 1] = output[1];
                input[(BlockCipher.index << 1) + 2] = output[2];
                input[(BlockCipher.index << 1) + 3] = output[3];

                BlockCipher.index += 2;
            }
            // Only the first capacity chars are kept; capacity above 2 * key.length makes the
            // String constructor throw.
            result = new String(input, 0, capacity);
        }
        return result;
    }
}
