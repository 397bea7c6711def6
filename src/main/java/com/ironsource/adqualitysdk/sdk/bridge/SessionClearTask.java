/*
 * Empties the manager's session map and then sets it to null, after which the other tasks and
 * getSessionValue find no sessions.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class SessionClearTask extends ReportingRunnable {

    private AdSessionManager manager;

    SessionClearTask(AdSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public final void execute() {
        manager.sessions.clear();
        manager.sessions = null;
    }
}
