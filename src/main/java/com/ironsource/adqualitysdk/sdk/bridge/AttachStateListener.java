/*
 * Relays a view's attach and detach callbacks to bridge call handlers. Attaching runs
 * attachHandler and detaching runs detachHandler. Each handler gets the stored arguments extended
 * with this listener and the view. When async is false the call is posted to the main thread; when
 * it is true the call runs on the thread that delivered the callback. An exception thrown inside
 * dispatch is caught and logged under the bridge's tag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

final class AttachStateListener implements View.OnAttachStateChangeListener {
    private static char[] encodedChars = {};
    private static long decodeKey = -3555083403126889168L;
    final JsBridge bridge;
    final Environment env;
    private CallHandler attachHandler;
    private CallHandler detachHandler;
    private List args;
    private boolean async;
    private WebViewCommands owner;

    AttachStateListener(WebViewCommands owner, CallHandler attachHandler, CallHandler detachHandler, List args, boolean async, Environment env, JsBridge bridge) {
        this.owner = owner;
        this.attachHandler = attachHandler;
        this.detachHandler = detachHandler;
        this.args = args;
        this.async = async;
        this.env = env;
        this.bridge = bridge;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        if (true) {
            dispatch(attachHandler, v);
        } else {

            dispatch(attachHandler, v);
            int x = 56 / 0;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        dispatch(detachHandler, v);
    }

    private void dispatch(final CallHandler handler, final View v) {
        try {
            // The handler's list comes from argsWith, which gets the stored args and an array
            // holding this listener and the view. The handler can use these to tell which listener
            // and which view fired.
            final List list = WebViewCommands.argsWith(args, new Object[]{this, v});
            // With async false the call is wrapped in a ReportingRunnable and posted to the main
            // thread, so this try only covers the posting. With async true the handler runs right
            // here, inside the try.
            if (!(async)) {
                MainThread.post(new ReportingRunnable() {
                    @Override
                    public void execute() {
                        handler.dispatch(env, bridge, list);
                    }
                });
            } else {
                boolean x = false;
                if (x) {
                    handler.dispatch(env, bridge, list);
                    Object obj = null;
                    obj.hashCode();
                } else {
                    handler.dispatch(env, bridge, list);
                }
            }
        } catch (Throwable t) {
            // The log message is a decoded prefix followed by the handler's describe() text, and
            // the throwable is passed to the logger as well.
            Logger.error(bridge.getTag(), decode(44 - Color.blue(0), Color.alpha(0),
                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64207)).intern() + handler.describe(), t);
        }
    }

    // Decodes an obfuscated string literal.
    private static String decode(int length, int offset, char mask) {
        // Output character i is the table character at offset+i, XORed with i times decodeKey and
        // with mask. Because the index is a shared static in XorDecodeState, the loop runs under
        // that lock.
        String result;
        synchronized (XorDecodeState.lock) {
            char[] chars = new char[length];
            XorDecodeState.index = 0;
            while (XorDecodeState.index < length) {
                chars[XorDecodeState.index] = (char) (encodedChars[XorDecodeState.index + offset] ^ XorDecodeState.index * decodeKey ^ mask);
                XorDecodeState.index++;
            }
            result = new String(chars);
        }
        return result;
    }
}
