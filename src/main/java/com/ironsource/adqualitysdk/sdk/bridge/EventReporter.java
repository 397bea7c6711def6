/*
 * Turns ad-quality events into JSON payloads on a dedicated background thread and hands each
 * result to a listener. sendEvent and sendEvents only post work to a Handler bound to a
 * HandlerThread started in the constructor, so events are processed one at a time in posting
 * order. For a single event the worker copies the payload and stamps it with a name, a sequence
 * number and label fields. It then calls buildEvent, which adds clock readings, the thread name,
 * the start time, the event count and optional touch data before the listener is invoked through
 * MainThread.post. The counters live on the instance, while the JSON keys are produced at run time
 * by two table decoders and a TEA-style routine that guard their shared scratch state with static
 * locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of BaseEventReporter that overrides buildEvent to layer timing, identity and counter
 * fields on top of what the base class returns.
 */
public final class EventReporter extends BaseEventReporter {

    /**
     * Static counters shared by all instances; most methods rewrite one as the other plus a
     * constant, modulo 128, so after any such write the value lies in 0..127.
     */
    static int sessionCounter = 1;
    /**
     * Added to decryptChars' first-char argument; the sum is cast to char, so only its low 16 bits
     * reach the output.
     */
    private static int firstCharOffset = 635818170;
    /**
     * Consulted by decryptChars only when byteTable is null; byteTable always takes precedence.
     */
    private static short[] shortTable;
    static int stateIndex;
    /**
     * Added to decryptChars' length seed; a sum of exactly -1 means the length is read from the
     * table instead of being taken from the seed.
     */
    private static int lengthBias = 38;
    /**
     * Four 16-bit key words for decryptTea: C and B enter the update of the second half of each
     * pair, D and A the update of the first half.
     */
    private static char teaKeyA = '\u1b62';
    private static char teaKeyB = '\uf5c9';
    /**
     * Base added to every table index in decryptChars, both for the stored length and for the
     * position of the first delta entry.
     */
    private static int tableOffset = 798072208;
    private static char teaKeyC = '\ub315';
    private static char teaKeyD = '\u6e68';
    private static byte[] byteTable = {};

    /**
     * Starts at 1; each sendEvent task stamps the current value onto its payload and then advances
     * it.
     */
    int sequence;
    /**
     * Starts at 0 and is advanced only for sendEvent names matching one decoded string; buildEvent
     * reports it through getEventCount.
     */
    int eventCount;
    /**
     * Bound to the worker thread's looper; every payload is built on that thread in posting order.
     */
    private Handler handler;
    /**
     * Copied unchanged into every event that buildEvent produces.
     */
    private int startTime;
    /**
     * Copied unchanged into every built event under a decoded key.
     */
    private String threadName;

    // Returns the current sequence number and advances it.
    static int postIncrementSequence(EventReporter reporter) {
        int i = sessionCounter + 95;
        stateIndex = i % 128;
        int check = i % 2;
        // The post-increment hands back the value from before the bump, so the first call after
        // construction returns 1 and leaves 2 behind.
        int previous = reporter.sequence++;
        int j = sessionCounter + 1;
        stateIndex = j % 128;
        int recheck = j % 2;
        return previous;
    }

    /**
     * Reads sequence without changing it; sendEvent calls this just before postIncrementSequence,
     * so the stamped number is the one that the increment then moves past.
     */
    static int readSequence(EventReporter reporter) {
        int i = stateIndex + 97;
        sessionCounter = i % 128;
        int check = i % 2;
        int value = reporter.sequence;
        int j = stateIndex + 23;
        sessionCounter = j % 128;
        if ((j % 2 == 0 ? 0 : 1) != 0) {
            return value;
        }
        try {
            ((EventReporter) null).superHashCode();
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Returns the current event count and advances it.
    static int postIncrementEventCount(EventReporter reporter) {
        int i = sessionCounter + 73;
        stateIndex = i % 128;
        int check = i % 2;
        // The old value is kept for the return, and the field gets the value plus one, matching a
        // post-increment.
        int previous = reporter.eventCount;
        reporter.eventCount = previous + 1;
        int j = sessionCounter + 119;
        stateIndex = j % 128;
        if ((j % 2 != 0 ? 17 : 53) != 53) {
            try {
                ((EventReporter) null).superHashCode();
                return previous;
            } catch (Throwable e) {
                throw e;
            }
        }
        return previous;
    }

    /**
     * Counters are reset here: eventCount to 0 and sequence to 1.
     */
    EventReporter(Context context, ConsentState consentState, int startTime, String threadName) {
        super(context, consentState);
        this.startTime = startTime;
        eventCount = 0;
        sequence = 1;
        this.threadName = threadName;
        HandlerThread handlerThread = new HandlerThread(decryptTea("",
                View.combineMeasuredStates(0, 0) + 23).intern());
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that is not yet alive and the Handler could not then be built.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    /**
     * Supplies the count written by buildEvent; on the usual path a positive eventCount is
     * returned as is, while a count still at 0 falls through to return 1.
     */
    private int getEventCount() {
        int i = sessionCounter + 91;
        stateIndex = i % 128;
        if ((i % 2 != 0 ? 14 : 83) != 83) {
            int count = eventCount;
            try {
                int trap = 99 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (count != 0) {
                return eventCount;
            }
        } else if ((eventCount == 0 ? 1 : 0) != 1) {
            return eventCount;
        }
        int j = sessionCounter + 31;
        stateIndex = j % 128;
        if (j % 2 != 0) {
        }
        return 1;
    }

    /**
     * Only posts a task and returns at once; the built event arrives later through the listener.
     * Posting is synchronized, and the handler runs tasks in order, so sequence numbers follow the
     * order in which calls were made.
     */
    public final synchronized void sendEvent(final String name, final JSONObject event, final JSONObject eventKeys, final boolean installChanged, final EventListener listener) {
        handler.post(new ReportingRunnable() {

            private static int counter = 1;
            private static byte[] byteTable = {};
            private static short[] shortTable;
            private static int stateIndex;
            private static int baseOffset = -1253882398;
            private static int lengthBias = 109;
            private static int firstCharOffset = 957765512;

            // Decodes a string from the byte or short table, each char relative to the previous one.
            private static String decryptCharsAlt(int firstChar, byte mask, short delta, int lengthSeed, int tableIndex) {
                String result;
                synchronized (PrimitiveState.lock) {
                    StringBuilder builder = new StringBuilder();
                    // The seed plus the bias gives the length; a result of -1 switches to a length
                    // stored in the table at baseOffset + tableIndex.
                    int length = lengthSeed + lengthBias;
                    int extra = 0;
                    int lengthFromTable;
                    if (length == -1) {
                        lengthFromTable = 1;
                    } else {
                        lengthFromTable = 0;
                    }
                    if (lengthFromTable != 0) {
                        if (byteTable != null) {
                            length = (byte) (byteTable[baseOffset + tableIndex] + lengthBias);
                        } else {
                            length = (short) (shortTable[baseOffset + tableIndex] + lengthBias);
                        }
                    }
                    if (length > 0) {
                        // Points at the last delta entry; entries are read downward. The +1 when
                        // the length came from the table skips the entry that held it: with
                        // tableIndex 10 and length 3, a stored length starts at 12 and reads 12
                        // and 11, leaving 10 untouched.
                        PrimitiveState.valueInt2 = tableIndex + length - 2 + baseOffset + (lengthFromTable != 0 ? 1 : extra);
                        PrimitiveState.valueByte = mask;
                        PrimitiveState.valueChar2 = (char) (firstChar + firstCharOffset);
                        builder.append(PrimitiveState.valueChar2);
                        PrimitiveState.valueChar = PrimitiveState.valueChar2;
                        PrimitiveState.valueInt = 1;
                        while (PrimitiveState.valueInt < length) {
                            if (byteTable != null) {
                                byte tableByte = byteTable[PrimitiveState.valueInt2--];
                                // Each later char is the previous char plus ((entry + delta) XOR
                                // mask), cast to char so the sum wraps modulo 65536.
                                PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar + ((byte) (tableByte + delta) ^ PrimitiveState.valueByte));
                            } else {
                                short tableShort = shortTable[PrimitiveState.valueInt2--];
                                PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar + ((short) (tableShort + delta) ^ PrimitiveState.valueByte));
                            }
                            builder.append(PrimitiveState.valueChar2);
                            PrimitiveState.valueChar = PrimitiveState.valueChar2;
                            PrimitiveState.valueInt++;
                        }
                    }
                    result = builder.toString();
                }
                return result;
            }

            @Override
            public final void execute() throws Exception {
                int i = counter + 35;
                stateIndex = i % 128;
                int check = i % 2;
                // The platform calls here only produce the decoder's arguments; the decoded text
                // is compared with the event name.
                int firstChar = (ViewConfiguration.getJumpTapTimeout() >> 16) - 957765396;
                float maxVolume = AudioTrack.getMaxVolume();
                byte mask = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15);
                short delta = (short) Color.red(0);
                int lengthSeed = -110 - ExpandableListView.getPackedPositionGroup(0L);
                float length = PointF.length(0.0F, 0.0F);
                // Only a name equal to this decoded string advances eventCount; every name still
                // receives a sequence number below.
                if ((name.equals(decryptCharsAlt(firstChar, mask, delta, lengthSeed, 1253882398 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern()) ? 0 : 1)
                        == 0) {
                    EventReporter.postIncrementEventCount(EventReporter.this);
                }
                // Reading and then advancing gives each task a distinct number, because the tasks
                // run one at a time on the worker thread.
                int currentSequence = EventReporter.readSequence(EventReporter.this);
                EventReporter.postIncrementSequence(EventReporter.this);
                // Keys are added to the returned copy, not to the caller's event object.
                JSONObject copyWithoutMarker = JsonUtils.copyWithoutMarker(event);
                int nameFirstChar = (ViewConfiguration.getScrollBarSize() >> 8) - 957765402;
                byte nameMask = (byte) (-125 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                short nameDelta = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int nameLengthSeed = -110 - View.resolveSize(0, 0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The event name is stored under a decoded key so that it travels with the
                // payload.
                copyWithoutMarker.put(decryptCharsAlt(nameFirstChar, nameMask, nameDelta, nameLengthSeed, 1253882412 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))
                        .intern(), name);
                // The sequence number read above is stored under another decoded key.
                copyWithoutMarker.put(decryptCharsAlt(-957765411 - (ViewConfiguration.getEdgeSlop() >> 16), (byte) (73 - Color.green(0)),
                        (short) (ViewConfiguration.getTapTimeout() >> 16), -111 - ImageFormat.getBitsPerPixel(0),
                        1253882415 - TextUtils.indexOf("", "", 0, 0)).intern(), currentSequence);
                int defaultFirstChar = -957765396 - TextUtils.getTrimmedLength("");
                float otherLength = PointF.length(0.0F, 0.0F);
                byte defaultMask = (byte) (110 - (otherLength > 0.0F ? 1 : otherLength == 0.0F ? 0 : -1));
                short defaultDelta = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                long otherRealtime = SystemClock.elapsedRealtime();
                // Default label used when eventKeys is null.
                String label = decryptCharsAlt(defaultFirstChar, defaultMask, defaultDelta, -109 - (otherRealtime < 0L ? -1 : otherRealtime == 0L ? 0 : 1),
                        1253882416 - TextUtils.indexOf("", '0', 0)).intern();
                // With eventKeys present, both label fields come from it; optString with a null
                // fallback yields null for a missing key, and org.json's put with a null value
                // removes the key, so absent details leave no entry.
                if ((eventKeys != null ? 7 : 2) == 7) {
                    label = eventKeys.optString(EventKeys.label);
                    copyWithoutMarker.put(EventKeys.labelDetails, eventKeys.optString(EventKeys.labelDetails, null));
                    int j = counter + 75;
                    stateIndex = j % 128;
                    int recheck = j % 2;
                }
                // An empty label is replaced by a second decoded fallback. For example, eventKeys
                // without a label key gives optString's empty string, so this branch runs.
                if ((TextUtils.isEmpty(label) ? 32 : 2) != 2) {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                    label = decryptCharsAlt(-957765401 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                            (byte) ((zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1) + 68),
                            (short) (TextUtils.lastIndexOf("", '0', 0) + 1), TextUtils.lastIndexOf("", '0') - 109,
                            (byte) KeyEvent.getModifierMetaStateMask() + 1253882427).intern();
                }
                // The resolved label is always written, but originalLabel is set only when the
                // payload lacks one, so a caller-supplied value is kept.
                copyWithoutMarker.put(EventKeys.resolvedLabel, label);
                if (!copyWithoutMarker.has(EventKeys.originalLabel)) {
                    int k = counter + 115;
                    stateIndex = k % 128;
                    int lastCheck = k % 2;
                    copyWithoutMarker.put(EventKeys.originalLabel, label);
                }
                // withDeviceInfo is true here, so the touch snapshot is attached; the last flag is
                // true only for a name matching another decoded string.
                final JSONObject generatedEvent = EventReporter.this.buildEvent(copyWithoutMarker, installChanged, true,
                        name.equals(decryptCharsAlt((ViewConfiguration.getEdgeSlop() >> 16) - 957765396,
                        (byte) (84 - (ViewConfiguration.getFadingEdgeLength() >> 16)), (short) (KeyEvent.getMaxKeyCode() >> 16),
                        -110 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        1253882430 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern()));
                // The finished event goes to the listener through MainThread.post; a null listener
                // would throw NullPointerException inside that posted task.
                MainThread.post(new ReportingRunnable() {
                    @Override
                    public final void execute() {
                        listener.onEventGenerated(generatedEvent);
                    }
                });
            }
        });
        int i = stateIndex + 67;
        sessionCounter = i % 128;
        if ((i % 2 == 0 ? 3 : 42) != 3) {
            return;
        }
        try {
            ((EventReporter) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Hands the whole array to BuildEventsTask on the same handler, so the batch runs after any
     * task posted before it.
     */
    public final void sendEvents(JSONArray events, boolean installChanged, EventListener eventListener) {
        handler.post(new BuildEventsTask(this, installChanged, events, eventListener));
        int i = 87 + sessionCounter;
        stateIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Both clock readings are taken together under the instance lock so that they describe the
     * same moment before the base class's JSON is enriched.
     */
    @Override
    public final JSONObject buildEvent(JSONObject payload, boolean installChanged, boolean withDeviceInfo, boolean isLauncher) throws JSONException {
        long calendarTimeMillis;
        long elapsedRealtime;
        synchronized (this) {
            calendarTimeMillis = CryptoUtils.getCalendarTimeMillis();
            elapsedRealtime = CryptoUtils.getElapsedRealtime();
        }
        JSONObject inside = super.buildEvent(payload, installChanged, withDeviceInfo, isLauncher);
        try {
            // optLong returns 0 when the key is missing, and the key is removed in either case, so
            // dateSent never survives into the output.
            long optLong = inside.optLong(EventKeys.dateSent);
            inside.remove(EventKeys.dateSent);
            if (optLong != 0L) {
                // The elapsed clock is moved back by the gap between now and the send time.
                // Example: calendar 10000, elapsed 4000, dateSent 9000 gives sentRealtime 4000 -
                // 1000 = 3000.
                long sentRealtime = elapsedRealtime - (calendarTimeMillis - optLong);
                // The current readings are kept under separate keys before the two locals are
                // replaced with the send-time values.
                inside.put(decryptTea("", (ViewConfiguration.getEdgeSlop() >> 16) + 3).intern(), calendarTimeMillis);
                inside.put(decryptTea("", Color.red(0) + 3).intern(), elapsedRealtime);
                calendarTimeMillis = optLong;
                elapsedRealtime = sentRealtime;
            }
            int firstChar = -635818070 - (ViewConfiguration.getEdgeSlop() >> 16);
            byte mask = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            long realtime = SystemClock.elapsedRealtime();
            // Writes the wall-clock value, which is the send time whenever dateSent was present.
            inside.put(decryptChars(firstChar, mask, (short) (102 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)),
                    -39 - Color.green(0), (ViewConfiguration.getFadingEdgeLength() >> 16) - 798072208).intern(), calendarTimeMillis);
            // Writes the matching elapsed-realtime value.
            inside.put(decryptChars(-635818053 - TextUtils.getOffsetAfter("", 0),
                    (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (short) (67 - Color.red(0)),
                    TextUtils.lastIndexOf("", '0', 0, 0) - 38,
                    -798072205 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), elapsedRealtime);
            int nameKeyFirstChar = -635818055 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            byte nameKeyMask = (byte) TextUtils.indexOf("", "", 0);
            float length = PointF.length(0.0F, 0.0F);
            // Writes the thread name given to the constructor.
            inside.put(decryptChars(nameKeyFirstChar, nameKeyMask, (short) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 31),
                    -39 - Drawable.resolveOpacity(0, 0), Drawable.resolveOpacity(0, 0) - 798072203).intern(), threadName);
            inside.put(decryptTea("", MotionEvent.axisFromString("") + 4).intern(), startTime);
            long uptimeMillis = SystemClock.uptimeMillis();
            // The count comes through getEventCount, which turns a count of 0 into 1 on its usual
            // path.
            inside.put(decryptTea("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2)
                    .intern(), getEventCount());
            // Only callers passing true get the touch snapshot; sendEvent always passes true.
            if (withDeviceInfo) {
                addDeviceInfo(inside);
            }
        } catch (JSONException e) {
            SdkLog.error(decryptTea("",
                    Drawable.resolveOpacity(0, 0) + 23).intern(),
                    decryptTea("",
                    Drawable.resolveOpacity(0, 0) + 24).intern(), e);
        }
        return inside;
    }

    /**
     * Reads the most recent touch snapshot from ViewTracker and serialises its first, second,
     * start and end values into one nested object.
     */
    private synchronized void addDeviceInfo(JSONObject event) {
        int i = stateIndex + 83;
        sessionCounter = i % 128;
        int i3 = i % 2;
        CounterSnapshot lastTouch = ViewTracker.getInstance().getLastTouch();
        JSONObject buildEventJson = JsonUtils.buildEventJson(lastTouch.getFirst(), lastTouch.getSecond(), lastTouch.getStartTime(), lastTouch.getEndTime());
        try {
            event.put(decryptTea("",
                    android.os.Process.getGidForName("") + 10).intern(), buildEventJson);
        } catch (JSONException e) {
            float maxVolume = AudioTrack.getMaxVolume();
            SdkLog.error(decryptTea("",
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 22).intern(),
                    decryptTea("",
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 30).intern(), e);
            return;
        }
        int i4 = sessionCounter + 27;
        stateIndex = i4 % 128;
        if ((i4 % 2 != 0 ? 14 : 6) != 6) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decrypts a string with a 16-round TEA variant working on pairs of 16-bit chars.
    private static String decryptTea(String encrypted, int length) {
        // A null input would fail at input.length below, so callers must pass a string.
        char[] input = (char[]) (encrypted != null ? encrypted.toCharArray() : encrypted);
        String result;
        // CipherState.index is a static cursor shared by all callers, so the lock keeps concurrent
        // decodes from moving each other's position.
        synchronized (CipherState.lock) {
            char[] output = new char[input.length];
            CipherState.index = 0;
            char[] block = new char[2];
            // Chars are taken in pairs and input[index + 1] is read, so the input length must be
            // even.
            while (CipherState.index < input.length) {
                block[0] = input[CipherState.index];
                block[1] = input[CipherState.index + 1];
                // sum starts at 58224 and drops by 40503 each of the 16 rounds. Each round updates
                // the second half and then the first, mixing in the other half shifted left 4 and
                // right 5, two key words and sum; compound assignment casts back to char, so the
                // arithmetic wraps modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + teaKeyC ^ (block[0] >>> 5) + teaKeyB;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + teaKeyD ^ (block[1] >>> 5) + teaKeyA;
                    sum -= 40503;
                }
                output[CipherState.index] = block[0];
                output[CipherState.index + 1] = block[1];
                CipherState.index += 2;
            }
            // Only the first length chars are kept; a length larger than the input makes the
            // String constructor throw IndexOutOfBoundsException.
            result = new String(output, 0, length);
        }
        return result;
    }

    // Decodes a string from the byte or short table, each char relative to the previous one.
    private static String decryptChars(int firstChar, byte mask, short delta, int lengthSeed, int tableIndex) {
        String result;
        // The PrimitiveState fields are static scratch registers, shared with the decoder inside
        // sendEvent, so both decoders take the same lock.
        synchronized (PrimitiveState.lock) {
            StringBuilder builder = new StringBuilder();
            int length = lengthSeed + lengthBias;
            int extra = 0;
            int lengthFromTable;
            if (length == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                if (byteTable != null) {
                    length = (byte) (byteTable[tableOffset + tableIndex] + lengthBias);
                } else {
                    length = (short) (shortTable[tableOffset + tableIndex] + lengthBias);
                }
            }
            if (length > 0) {
                // Same start rule as the decoder in sendEvent, but based on tableOffset. With
                // tableIndex 10, length 3 and an explicit length, the start is 11, and entries 11
                // and 10 are read.
                PrimitiveState.valueInt2 = tableIndex + length - 2 + tableOffset + (lengthFromTable != 0 ? 1 : extra);
                PrimitiveState.valueByte = mask;
                // The first char comes from the argument alone, with no table entry involved; a
                // length of 1 returns just this char.
                PrimitiveState.valueChar2 = (char) (firstChar + firstCharOffset);
                builder.append(PrimitiveState.valueChar2);
                PrimitiveState.valueChar = PrimitiveState.valueChar2;
                PrimitiveState.valueInt = 1;
                // The loop runs length - 1 times, one table entry per char after the first.
                while (PrimitiveState.valueInt < length) {
                    if (byteTable != null) {
                        byte tableByte = byteTable[PrimitiveState.valueInt2--];
                        PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar + ((byte) (tableByte + delta) ^ PrimitiveState.valueByte));
                    } else {
                        short tableShort = shortTable[PrimitiveState.valueInt2--];
                        PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar + ((short) (tableShort + delta) ^ PrimitiveState.valueByte));
                    }
                    builder.append(PrimitiveState.valueChar2);
                    PrimitiveState.valueChar = PrimitiveState.valueChar2;
                    PrimitiveState.valueInt++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Receives each event built by sendEvent, posted through MainThread.post after the worker
     * thread finishes it.
     */
    public interface EventListener {
        void onEventGenerated(JSONObject event);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
