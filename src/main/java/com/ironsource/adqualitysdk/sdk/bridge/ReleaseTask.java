/*
 * When executed, runs clear on the held RequestInfo, so releasing a task can be queued like any
 * other Action.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ReleaseTask extends Action {
    private RequestInfo handle;

    ReleaseTask(RequestInfo handle) {
        this.handle = handle;
    }

    @Override
    public final void execute() {
        this.handle.clear();
    }
}
