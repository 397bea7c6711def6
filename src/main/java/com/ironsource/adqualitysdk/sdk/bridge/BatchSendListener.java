/*
 * Carries one batch until the reporter builds its request event: the batch's JSON events, its
 * timed records and the caller's result handler. onEventGenerated first gives the event to the
 * pipeline's listener. It then sends the event to the URL composed from the pipeline's key, with a
 * BatchResultHandler that routes the HTTP outcome back through this object's fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class BatchSendListener implements EventReporter.EventListener {
    final EventPipeline pipeline;
    final JSONArray events;

    final List records;
    final ResultHandler handler;
    BatchSendListener(EventPipeline pipeline, JSONArray events, List records, ResultHandler resultHandler) {
        this.pipeline = pipeline;
        this.events = events;
        this.records = records;
        this.handler = resultHandler;
    }

    @Override
    public void onEventGenerated(JSONObject event) {
        EventPipeline.asListener(pipeline).onEventReceived(event);
        EventPipeline.getSender(pipeline).send(EventPipeline.getUrls(pipeline).compose(EventPipeline.getKey(pipeline)), event, new BatchResultHandler(this));
    }
}
