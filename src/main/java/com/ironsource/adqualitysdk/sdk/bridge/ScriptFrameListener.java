/*
 * Dispatches the script handler once per frame, passing itself as the first argument ahead of the
 * stored args.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ScriptFrameListener implements FrameListener {
    private CallHandler handler;
    private List args;
    private Environment env;
    private JsBridge bridge;

    ScriptFrameListener(List args, CallHandler handler, Environment env, JsBridge bridge) {
        this.args = args;
        this.handler = handler;
        this.env = env;
        this.bridge = bridge;
    }

    @Override
    public void onFrame() {
        // The listener is inserted only for this dispatch. The finally block removes it even if
        // dispatch throws, so repeated frames do not grow args, which must be a mutable list.
        args.add(0, this);
        try {
            handler.dispatch(env, bridge, args);
        } finally {
            args.remove(0);
        }
    }
}
