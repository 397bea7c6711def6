package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Event pipeline: each generated event is handed to the listeners and stored; the stored events
 * are sent in batches, at once when a batch is full, else after a delay. Sent records are removed
 * from the store. An uncaught exception flushes the store before the previous handler runs.
 */
final class EventPipeline implements EventListener, ResultLoader.ResultsCallback, ResultHandler {
    private final EventReporter reporter;
    private final Reporter sender;
    private final StringKeys urls;
    private final String key;
    private final ResultLoader store;
    private final List completions = new ArrayList();
    private final List<EventListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long delay;
    private final int batchSize;
    private final Thread.UncaughtExceptionHandler previousHandler;

    EventPipeline(EventReporter reporter, Reporter sender, StringKeys urls, String key, ResultLoader store, long delay, int batchSize) {
        this.reporter = reporter;
        this.sender = sender;
        this.urls = urls;
        this.key = key;
        this.store = store;
        this.delay = delay;
        this.batchSize = batchSize;
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new PipelineCrashHandler(this));
    }

    static Reporter getSender(EventPipeline pipeline) {
        return pipeline.sender;
    }

    static String getKey(EventPipeline pipeline) {
        return pipeline.key;
    }

    static List getCompletions(EventPipeline pipeline) {
        return pipeline.completions;
    }

    static StringKeys getUrls(EventPipeline pipeline) {
        return pipeline.urls;
    }

    static ResultLoader getStore(EventPipeline pipeline) {
        return pipeline.store;
    }

    // A flush failed: try again after the delay.
    static void retryLater(EventPipeline pipeline) {
        pipeline.handler.postDelayed(new SendBatchTask(new BatchCountCallback(pipeline, false)), pipeline.delay);
    }

    static Handler getHandler(EventPipeline pipeline) {
        return pipeline.handler;
    }

    // Sends the next batch of stored events.
    static void sendNextBatch(EventPipeline pipeline) {
        pipeline.store.deliverResults(pipeline.batchSize, pipeline);
    }

    static long getDelay(EventPipeline pipeline) {
        return pipeline.delay;
    }

    static EventListener asListener(EventPipeline pipeline) {
        return pipeline;
    }

    // Stores an event, then runs the given task.
    static void storeEvent(EventPipeline pipeline, JSONObject event, ReportingRunnable done) {
        pipeline.store.processResult(ResultLoader.parse(event), done);
    }

    // Counts the stored events to schedule the next send.
    static void scheduleSend(EventPipeline pipeline) {
        pipeline.store.fetchCount(new BatchCountCallback(pipeline, false));
    }

    static boolean isBatchFull(EventPipeline pipeline, int count) {
        return count >= pipeline.batchSize;
    }

    static Thread.UncaughtExceptionHandler getPreviousHandler(EventPipeline pipeline) {
        return pipeline.previousHandler;
    }

    public final synchronized void addEventListener(EventListener listener) {
        listeners.add(listener);
    }

    public final synchronized void addCompletion(ConsentManager.Completion completion) {
        completions.add(completion);
    }

    /** Builds the event for {@code name} and hands it on to the listeners and the store. */
    public final void dispatchResult(String name, JSONObject event, JSONObject eventKeys) {
        reporter.sendEvent(name, event, eventKeys, false, new EventStoreListener(this));
    }

    // Called on an uncaught exception: send what is stored without waiting.
    final void flushNow() {
        store.fetchCount(new BatchCountCallback(this, true));
    }

    @Override
    public final void onEventReceived(JSONObject event) {
        List copy;
        synchronized (this) {
            copy = new ArrayList(listeners);
        }
        MainThread.post(new ListenerNotifyTask(copy, event));
    }

    @Override
    public final void onResults(List<RecordStorage> records) {
        if (records == null || records.isEmpty()) {
            return;
        }
        JSONArray events = new JSONArray();
        List<TimedRecord> sent = new ArrayList<>();
        for (RecordStorage record : records) {
            TimedRecord timed = new TimedRecord(record);
            events.put(timed.getData());
            sent.add(timed);
        }
        MainThread.execute(new ConfigPutTask(reporter, true, events, new BatchSendListener(this, events, sent, this)));
    }

    // A batch was sent: look for more.
    @Override
    public final void handle(HttpResponse response) {
        scheduleSend(this);
    }

    // A batch was not sent: it stays stored, and is tried again after the delay.
    @Override
    public final void handle(HttpResponse response, String message) {
        retryLater(this);
    }
}
