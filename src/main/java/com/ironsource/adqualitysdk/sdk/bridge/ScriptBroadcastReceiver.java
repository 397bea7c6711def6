/*
 * Forwards each received broadcast to the script call handler, with this receiver, the context and
 * the intent added to the stored args. When async is true, dispatch runs on the thread that
 * delivers the broadcast; otherwise it is posted through MainThread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

final class ScriptBroadcastReceiver extends BroadcastReceiver {
    final List args;
    final JsBridge bridge;
    final Environment env;
    final CallHandler handler;
    private boolean async;
    private WebViewCommands owner;

    ScriptBroadcastReceiver(WebViewCommands owner, boolean async, CallHandler handler,
               Environment env, JsBridge bridge, List args) {
        this.owner = owner;
        this.async = async;
        this.handler = handler;
        this.env = env;
        this.bridge = bridge;
        this.args = args;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (async) {
            // WebViewCommands.argsWith builds the argument list from the stored args plus the
            // receiver, context and intent.
            handler.dispatch(env, bridge, WebViewCommands.argsWith(args, new Object[]{this, context, intent}));
        } else {
            // The ReportingRunnable wrapper captures the final context and intent;
            // ScriptBroadcastReceiver.this refers to the receiver, not the runnable.
            MainThread.post(new ReportingRunnable() {
                @Override
                public void execute() {
                    handler.dispatch(env, bridge, WebViewCommands.argsWith(args, new Object[]{ScriptBroadcastReceiver.this, context, intent}));
                }
            });
        }
    }
}
