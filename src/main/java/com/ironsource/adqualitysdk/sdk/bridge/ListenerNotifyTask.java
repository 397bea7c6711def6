/*
 * Delivers one JSON event to each listener in list order when run; every element must be an
 * EventListener or the cast throws.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

final class ListenerNotifyTask extends ReportingRunnable {
    private List listeners;
    private JSONObject event;

    ListenerNotifyTask(List listeners, JSONObject event) {
        super();
        this.listeners = listeners;
        this.event = event;
    }

    @Override
    public final void execute() {
        for (Object listener : listeners) {
            ((EventListener) listener).onEventReceived(this.event);
        }
    }
}
