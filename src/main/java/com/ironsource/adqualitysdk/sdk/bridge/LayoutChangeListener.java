/*
 * Forwards each layout change of a View to a CallHandler, giving it the list argsWith builds from
 * the stored args, this listener, the view and its new and old bounds, either at once or posted to
 * the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

import java.util.List;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    private static char keyD = '\u77fd';
    private static char keyC = '\u9542';
    private static char keyA = '\u61ed';
    private static char keyB = '\u7632';
    final JsBridge bridge;
    final Environment env;
    final CallHandler handler;
    private List args;
    private boolean async;
    private WebViewCommands owner;

    LayoutChangeListener(WebViewCommands owner, List args, boolean async, CallHandler handler,
               Environment env, JsBridge bridge) {
        this.owner = owner;
        this.args = args;
        this.async = async;
        this.handler = handler;
        this.env = env;
        this.bridge = bridge;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right,
                                     int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            final List list = WebViewCommands.argsWith(args, new Object[]{
                    this,
                    v,
                    left,
                    top,
                    right,
                    bottom,
                    oldLeft,
                    oldTop,
                    oldRight,
                    oldBottom});
            // With async true the value is 94, so the handler runs at once on the calling thread;
            // with async false it is 93 and the call is posted to the main thread in a
            // ReportingRunnable.
            if ((async ? 94 : 93) != 94) {
                MainThread.post(new ReportingRunnable() {
                    @Override
                    public void execute() {
                        handler.dispatch(env, bridge, list);
                    }
                });
            } else {
                handler.dispatch(env, bridge, list);
            }
        } catch (Throwable t) {
            // Any failure here, including one thrown by a direct dispatch, is logged with the
            // handler's description and is not passed back to the View.
            Logger.error(bridge.getTag(), decode("",
                    TextUtils.indexOf("", "") + 39).intern() + handler.describe(), t);
        }
    }

    // Decodes an obfuscated string literal two chars at a time.
    private static String decode(String encoded, int length) {
        // Reads the input two chars at a time, so its length must be even or the read at index + 1
        // runs past the end.
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        // PairDecodeState.index is static and shared, so the whole loop runs under its lock.
        synchronized (PairDecodeState.lock) {
            char[] output = new char[input.length];
            PairDecodeState.index = 0;
            char[] pair = new char[2];
            while (PairDecodeState.index < input.length) {
                pair[0] = input[PairDecodeState.index];
                pair[1] = input[PairDecodeState.index + 1];
                // Each pair gets 16 rounds: sum starts at 58224 and drops by 40503 per round, and
                // the char updates wrap modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= (pair[0] + sum) ^ ((pair[0] << 4) + keyA) ^ ((pair[0] >>> 5) + keyB);
                    pair[0] -= (pair[1] + sum) ^ ((pair[1] << 4) + keyC) ^ ((pair[1] >>> 5) + keyD);
                    sum -= 40503;
                }
                output[PairDecodeState.index] = pair[0];
                output[PairDecodeState.index + 1] = pair[1];
                PairDecodeState.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }
}
