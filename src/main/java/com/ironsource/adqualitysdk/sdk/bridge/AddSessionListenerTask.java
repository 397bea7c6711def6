/*
 * A deferred step that looks up a session by id in the manager's sessions map and records the
 * given status on it, which finishes that session. If the map or the session is missing, it does
 * nothing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class AddSessionListenerTask extends ReportingRunnable {
    private String sessionId;
    private AdSessionManager manager;
    private AdStatus.Status listener;

    AddSessionListenerTask(AdSessionManager manager, String sessionId, AdStatus.Status sessionListener) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.listener = sessionListener;
    }

    @Override
    public final void execute() {
        AdSessionLog session = this.manager.sessions != null ? this.manager.sessions.get(this.sessionId) : null;
        if (session != null) {
            session.addListener(this.listener);
        }
    }
}
