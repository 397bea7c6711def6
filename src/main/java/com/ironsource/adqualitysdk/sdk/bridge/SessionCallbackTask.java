/*
 * Registers a callback on one session when the task runs. If the map has been cleared or the id
 * was never added, the callback is dropped without any error.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class SessionCallbackTask extends ReportingRunnable {

    private String sessionId;
    private AdSessionManager manager;
    private AdSessionLog.SessionCallback callback;

    SessionCallbackTask(AdSessionManager manager, String sessionId, AdSessionLog.SessionCallback callback) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // The null check covers the case where SessionClearTask has already run.
        AdSessionLog session = this.manager.sessions != null ? this.manager.sessions.get(this.sessionId) : null;
        if (session != null) {
            session.addCallback(this.callback);
        }
    }
}
