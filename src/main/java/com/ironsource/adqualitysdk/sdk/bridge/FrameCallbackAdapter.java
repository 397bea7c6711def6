/*
 * Forwards each Choreographer frame callback to its FrameLoop, so the loop reruns once per frame.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.Choreographer;

final class FrameCallbackAdapter implements Choreographer.FrameCallback {

    private FrameLoop owner;

    FrameCallbackAdapter(FrameLoop loop) {
        owner = loop;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        owner.run();
    }
}
