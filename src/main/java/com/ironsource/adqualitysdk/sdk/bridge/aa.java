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
final class aa implements EventListener, ResultLoader.ResultsCallback, ResultHandler {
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

    aa(EventReporter reporter, Reporter sender, StringKeys urls, String key, ResultLoader store, long delay, int batchSize) {
        this.reporter = reporter;
        this.sender = sender;
        this.urls = urls;
        this.key = key;
        this.store = store;
        this.delay = delay;
        this.batchSize = batchSize;
        this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new aa$1(this));
    }

    static Reporter access$29900(aa pipeline) {
        return pipeline.sender;
    }

    static String access$30100(aa pipeline) {
        return pipeline.key;
    }

    static List access$30200(aa pipeline) {
        return pipeline.completions;
    }

    static StringKeys access$30300(aa pipeline) {
        return pipeline.urls;
    }

    static ResultLoader access$30400(aa pipeline) {
        return pipeline.store;
    }

    // A flush failed: try again after the delay.
    static void access$30600(aa pipeline) {
        pipeline.handler.postDelayed(new aa$7$3(new aa$7(pipeline, false)), pipeline.delay);
    }

    static Handler access$30700(aa pipeline) {
        return pipeline.handler;
    }

    // Sends the next batch of stored events.
    static void access$30800(aa pipeline) {
        pipeline.store.deliverResults(pipeline.batchSize, pipeline);
    }

    static long access$30900(aa pipeline) {
        return pipeline.delay;
    }

    static EventListener access$31300(aa pipeline) {
        return pipeline;
    }

    // Stores an event, then runs the given task.
    static void access$31400(aa pipeline, JSONObject event, ReportingRunnable done) {
        pipeline.store.processResult(ResultLoader.parse(event), done);
    }

    // Counts the stored events to schedule the next send.
    static void access$31500(aa pipeline) {
        pipeline.store.fetchCount(new aa$7(pipeline, false));
    }

    static boolean access$31700(aa pipeline, int count) {
        return count >= pipeline.batchSize;
    }

    static Thread.UncaughtExceptionHandler access$31800(aa pipeline) {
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
        reporter.sendEvent(name, event, eventKeys, false, new aa$5(this));
    }

    // Called on an uncaught exception: send what is stored without waiting.
    final void flushNow() {
        store.fetchCount(new aa$7(this, true));
    }

    @Override
    public final void onEventReceived(JSONObject event) {
        List copy;
        synchronized (this) {
            copy = new ArrayList(listeners);
        }
        MainThread.post(new aa$2(copy, event));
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
        MainThread.execute(new ConfigPutTask(reporter, true, events, new aa$3(this, events, sent, this)));
    }

    // A batch was sent: look for more.
    @Override
    public final void handle(HttpResponse response) {
        access$31500(this);
    }

    // A batch was not sent: it stays stored, and is tried again after the delay.
    @Override
    public final void handle(HttpResponse response, String message) {
        access$30600(this);
    }
}
