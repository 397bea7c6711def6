/*
 * Delivers a RequestInfo to the session with the given id when the task runs. Nothing happens if
 * the id is unknown or the session map has already been cleared.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class SessionResultTask extends ReportingRunnable {

    private String sessionId;
    private AdSessionManager manager;
    private RequestInfo result;
    private boolean flag;

    SessionResultTask(AdSessionManager manager, String sessionId, RequestInfo result, boolean flag) {
        this.manager = manager;
        this.sessionId = sessionId;
        this.result = result;
        this.flag = flag;
    }

    @Override
    public final void execute() {
        // The null check covers a SessionClearTask that ran first.
        AdSessionLog session = this.manager.sessions != null ? this.manager.sessions.get(this.sessionId) : null;
        if (session != null) {
            session.onResult(this.result);
        }
    }
}
