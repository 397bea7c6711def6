/*
 * Builds one event per entry of a JSON array and hands each built event to a listener on the main
 * thread. execute does the building on whatever thread runs the task. Each result is then posted
 * to the main thread as a separate small task.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;
import org.json.JSONObject;

class BuildEventsTask extends ReportingRunnable {

    private EventReporter reporter;
    private EventReporter.EventListener listener;
    private boolean resendStoredEvents;
    private JSONArray eventsList;

    BuildEventsTask(EventReporter eventReporter, boolean resendStoredEvents, JSONArray eventsList, EventReporter.EventListener eventListener) {
        reporter = eventReporter;
        this.resendStoredEvents = resendStoredEvents;
        this.eventsList = eventsList;
        listener = eventListener;
    }

    @Override
    public final void execute() throws Exception {
        for (int i = 0; i < eventsList.length(); i++) {
            // Each entry goes through the reporter with the stored resend flag and the fixed flags
            // true and false. getJSONObject throws if an entry is not an object, which ends the
            // loop and propagates out of execute.
            final JSONObject event = reporter.buildEvent(eventsList.getJSONObject(i), resendStoredEvents, true, false);
            MainThread.post(new ReportingRunnable() {
                @Override
                public final void execute() {
                    // event is captured as a final local, so each posted task delivers its own
                    // iteration's event.
                    listener.onEventGenerated(event);
                }
            });
        }
    }
}
