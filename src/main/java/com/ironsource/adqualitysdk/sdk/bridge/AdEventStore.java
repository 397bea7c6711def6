/*
 * Keeps three keyed registries of ad data (sessions, records and view trackers), each filled by a
 * track method and emptied by its matching flush method. Every public method posts its work
 * through MainThread.post, so the three maps are only read and changed inside posted actions,
 * never on the calling thread. A track call derives a key from the incoming JSON with buildKey,
 * creates the entry on first sight or updates the existing one, and then attaches the caller's
 * listener object. A flush call takes a snapshot of the entries, clears the map and flushes each
 * one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AdEventStore {
    /**
     * Character source that decode copies slices from; decode reads it under DecoderState.lock.
     */
    private static char[] table = {};
    /**
     * Keyed by buildKey, so every event with the same key merges into one SessionEvent instead of
     * creating a second one.
     */
    private Map<String, SessionEvent> sessionsByKey = new HashMap<>();
    private Map<String, EventRecord> recordsByKey = new HashMap<>();
    private Map<String, ClassViewTracker> viewsByKey = new HashMap<>();

    /**
     * Returns at once; the lookup and merge run later in a posted action, so the map reflects this
     * call only after that action runs.
     */
    public final void trackSession(final JSONObject adEvent, final WebViewAdapter storage, final ActivityCallbacks delegate, final WebViewCollector collector) {
        MainThread.post(new Action() {
            @Override
            public final void execute() {
                String key = buildKey(adEvent);
                SessionEvent session = AdEventStore.this.sessionsByKey.get(key);
                if (session == null) {
                    session = new SessionEvent(adEvent, collector);
                    AdEventStore.this.sessionsByKey.put(key, session);
                } else {
                    // For an existing session the collector is replaced before the new data is
                    // merged into it.
                    session.setCollector(collector);
                    session.updateData(adEvent);
                }

                // Runs on both the new and the existing path, so the adapter and callbacks from
                // the latest call replace earlier ones.
                session.setAdapter(storage);
                session.setCallbacks(delegate);
            }
        });
    }

    public final void flushSessions() {
        MainThread.post(new Action() {
            @Override
            public final void execute() {
                // The values are copied before the map is cleared, so flushing works on a fixed
                // list; a later trackSession with the same key finds no entry and starts a new
                // session.
                List<SessionEvent> sessions = new ArrayList<>(AdEventStore.this.sessionsByKey.values());
                AdEventStore.this.sessionsByKey.clear();
                Iterator pairs = sessions.iterator();

                while (pairs.hasNext()) {
                    SessionEvent session = (SessionEvent) pairs.next();
                    session.flush();
                }

            }
        });
    }

    public final void trackRecord(final JSONObject record, final WebViewEventDispatcher dispatcher) {
        MainThread.post(new Action() {
            @Override
            public final void execute() {
                String key = buildKey(record);
                EventRecord trackedRecord = AdEventStore.this.recordsByKey.get(key);
                if (trackedRecord == null) {
                    trackedRecord = new EventRecord(record);
                    AdEventStore.this.recordsByKey.put(key, trackedRecord);
                } else {
                    // An existing record is updated in place; it is not replaced.
                    trackedRecord.update(record);
                }

                // Each call hands its dispatcher to the record, whether the record is new or
                // already tracked.
                trackedRecord.addDispatcher(dispatcher);
            }
        });
    }

    public final void flushRecords() {
        MainThread.post(new Action() {
            @Override
            public final void execute() {
                List<EventRecord> records = new ArrayList<>(AdEventStore.this.recordsByKey.values());
                AdEventStore.this.recordsByKey.clear();
                Iterator pairs = records.iterator();

                while (pairs.hasNext()) {
                    EventRecord record = (EventRecord) pairs.next();
                    record.flush();
                }

            }
        });
    }

    public final void trackView(JSONObject view, ViewAdapter tracker) {
        // A null filter also reaches update on an existing tracker, so this call passes null as
        // that tracker's condition.
        this.trackViewWithListener(view, tracker, null);
    }

    public final void trackViewWithListener(final JSONObject data, final ViewAdapter listener, final ViewFilter condition) {
        MainThread.post(new Action() {
            @Override
            public final void execute() {
                String key = buildKey(data);
                ClassViewTracker viewTracker = AdEventStore.this.viewsByKey.get(key);
                if (viewTracker == null) {
                    viewTracker = new ClassViewTracker(data, condition);
                    AdEventStore.this.viewsByKey.put(key, viewTracker);
                } else {
                    // A tracker that already exists receives the new data and condition in place
                    // of the old ones.
                    viewTracker.update(data, condition);
                }

                viewTracker.addView(listener);
            }
        });
    }

    public final void flushViews() {
        MainThread.post(new Action() {
            @Override
            public final void execute() {
                List<ClassViewTracker> views = new ArrayList<>(AdEventStore.this.viewsByKey.values());
                AdEventStore.this.viewsByKey.clear();
                Iterator entries = views.iterator();

                while (entries.hasNext()) {
                    ClassViewTracker strategy = (ClassViewTracker) entries.next();
                    strategy.flush();
                }

            }
        });
    }

    /**
     * Builds the key from four optString lookups, with a separator between the first two. A
     * missing field yields an empty string rather than an exception, so events that lack different
     * fields can end up with the same key.
     */
    private static String buildKey(JSONObject args) {
        return args.optString(decode(true, "", new int[]{}).intern()) + decode(false, "", new int[]{}).intern() + args.optString(decode(false, "", new int[]{}).intern()) + args.optString(decode(true, "", new int[]{}).intern()) + args.optString(decode(false, "", new int[]{}).intern());
    }

    // Decodes a slice of the obfuscated string table: params holds start, length, shift and rotation.
    private static String decode(boolean reverse, String mask, int[] params) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            // DecoderState.index is a shared static loop counter, and the lock keeps concurrent
            // decodes from advancing each other's index.
            synchronized (DecoderState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = table;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                // With a mask, each output char is twice the input char minus the previous output
                // char, plus one where the mask byte is 1; for example, input 3 with mask 1 after
                // output 2 gives 3*2+1-2 = 5.
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    DecoderState.index = 0;
                    char previous = '\0';
                    while (DecoderState.index < length) {
                        if (maskBytes[DecoderState.index] == 1) {
                            unmasked[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) + 1 - previous);
                        } else {
                            unmasked[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) - previous);
                        }
                        previous = unmasked[DecoderState.index];
                        DecoderState.index++;
                    }
                    chars = unmasked;
                }
                // Moves the first rotation chars to the end; for example, "abcde" with rotation 2
                // becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(copy, 0, chars, remaining, rotation);
                    System.arraycopy(copy, rotation, chars, 0, remaining);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecoderState.index = 0;
                    while (DecoderState.index < length) {
                        reversed[DecoderState.index] = chars[length - DecoderState.index - 1];
                        DecoderState.index++;
                    }
                    chars = reversed;
                }
                // Subtracts the shift from every char; params[2] is the same value as shift.
                if (shift > 0) {
                    DecoderState.index = 0;
                    while (DecoderState.index < length) {
                        chars[DecoderState.index] = (char) (chars[DecoderState.index] - params[2]);
                        DecoderState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // The throw only satisfies the compiler, because rethrowUnchecked itself throws the
            // original throwable.
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
