/*
 * Relays each event the pipeline's reporter generates: the pipeline's listeners are notified
 * first, then the event is stored, and ScheduleSendTask runs once storing is done.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

class EventStoreListener implements EventReporter.EventListener {
    final EventPipeline pipeline;

    EventStoreListener(EventPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        EventPipeline.asListener(pipeline).onEventReceived(event);
        EventPipeline.storeEvent(pipeline, event, new ScheduleSendTask(this));
    }
}
