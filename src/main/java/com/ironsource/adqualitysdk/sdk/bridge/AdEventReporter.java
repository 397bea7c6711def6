/*
 * Turns ad lifecycle notifications into named events and passes them on. The displayed and closed
 * notifications go straight to the registered listener, using the ad id and type read from the
 * JSON. The other notify methods build an event name with decryptNumeric or decryptArray and hand
 * it to postEvent, which runs reportEvent on the handler's thread. reportEvent lets the registered
 * processors merge fields into the JSON, then splits two keys into their own object before calling
 * the config loader. trackSampledEvent drops repeated label/action pairs under a lock and sends
 * only a random sample of events, by the configured ratio.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdEventReporter {
    /**
     * Inputs and tables read by the two decoders. byteTable and charTable start out empty, and
     * shortTable is read only where byteTable is null.
     */
    private static int lengthOffset = 96;
    private static int indexOffset = -1447368476;
    private static short[] shortTable;
    private static int charBase = -1297919709;
    private static byte[] byteTable = {};
    private static char[] charTable = {};

    /**
     * Every posted event runs on this handler's thread, so processors and the config loader are
     * called there and not on the notifying thread.
     */
    private Handler handler;

    private ConfigLoader eventFactory;
    /**
     * A hash set, so a callback added twice is kept once, and the order in which processors run is
     * not fixed.
     */
    private Set<JsonCallback> processors = new HashSet<>();
    /**
     * Holds each label/action key already tracked, and is also the lock that makes the check and
     * the insert one step.
     */
    private Set<String> sentKeys = new HashSet();
    private ISAdQualityAdListener listener;

    public AdEventReporter(Handler postHandler, ConfigLoader eventFactory) {
        this.eventFactory = eventFactory;
        this.handler = postHandler;
    }

    public final void setListener(ISAdQualityAdListener listener) {
        this.listener = listener;
    }

    /**
     * Without a listener this does nothing, and no event is posted. A missing type field falls
     * back to 0 through optInt.
     */
    public final void notifyAdDisplayed(JSONObject json) {
        int adType = json.optInt(EventKeys.decodedString4);
        if (listener != null) {
            listener.adDisplayed(json.optString(EventKeys.decodedString1), ISAdQualityAdType.fromInt(adType));
        }
    }

    public final void notifyAdClosed(JSONObject json) {
        if (listener != null) {
            listener.adClosed(json.optString(EventKeys.decodedString1), ISAdQualityAdType.fromInt(json.optInt(EventKeys.decodedString4)));
        }
    }

    /**
     * The decoder inputs are built from platform calls on zero or empty inputs plus constants. The
     * ternary on the float maps its sign to -1, 0 or 1.
     */
    public final void notifyAdReady(JSONObject json) {
        int value = View.getDefaultSize(0, 0) + 1297919806;
        byte keyByte = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        short offset = (short) View.getDefaultSize(0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        postEvent(decryptNumeric(value, keyByte, offset, -85 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (ViewConfiguration.getTapTimeout() >> 16) + 1447368476).intern(), json);
    }

    /**
     * Same pattern as notifyAdReady, with different constants selecting another event name.
     */
    public final void notifyAdClicked(JSONObject json) {
        postEvent(decryptNumeric(1281142590 - Color.rgb(0, 0, 0), (byte) Color.alpha(0), (short) View.getDefaultSize(0, 0), -85 - (ViewConfiguration.getTapTimeout() >> 16), Color.argb(0, 0, 0, 0) + 1447368486).intern(), json);
    }

    public final void notifyAdRewarded(JSONObject json) {
        postEvent(decryptNumeric(1297919806 - TextUtils.getCapsMode("", 0, 0), (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), (short) TextUtils.indexOf("", "", 0), TextUtils.indexOf("", "", 0, 0) - 85, ExpandableListView.getPackedPositionGroup(0L) + 1447368496).intern(), json);
    }

    /**
     * The uptime ternary maps the clock's sign to -1, 0 or 1 before it is folded into the key
     * byte.
     */
    public final void notifyAdFailed(JSONObject json) {
        int value = 1297919806 - ExpandableListView.getPackedPositionType(0L);
        long uptimeMillis = SystemClock.uptimeMillis();
        postEvent(decryptNumeric(value, (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), (short) ExpandableListView.getPackedPositionGroup(0L), -86 - View.resolveSize(0, 0), View.resolveSizeAndState(0, 0, 0) + 1447368506).intern(), json);
    }

    public final void notifyAdStarted(JSONObject json) {
        int value = AndroidCharacter.getMirror('0') + 1297919758;
        byte keyByte = (byte) View.resolveSizeAndState(0, 0, 0);
        short offset = (short) TextUtils.getCapsMode("", 0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        postEvent(decryptNumeric(value, keyByte, offset, -84 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 1447368515 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), json);
    }

    public final void notifyAdCompleted(JSONObject json) {
        int value = (android.os.Process.myTid() >> 22) + 1297919806;
        float complexToFloat = TypedValue.complexToFloat(0);
        postEvent(decryptNumeric(value, (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (short) (-1 - android.os.Process.getGidForName("")), -81 - Color.alpha(0), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1447368525).intern(), json);
    }

    public final void notifyAdExpired(JSONObject json) {
        // Unlike its siblings, this method takes its event name from decryptArray.
        postEvent(decryptArray(false, new int[]{}, "").intern(), json);
    }

    /**
     * The JSON is not copied. reportEvent later removes keys from it and merges processor output
     * into it on the handler thread, so the caller's object changes after the post runs.
     */
    public final void postEvent(final String eventName, final JSONObject json) {
        handler.post(new ReportingRunnable() {
            @Override
            public final void execute() {
                reportEvent(eventName, json);
            }
        });
    }

    /**
     * Processors run before the split, so fields they add can end up in either object. Each key is
     * removed from json and put into extracted. If a put throws, the loader is still called once
     * with whatever was moved so far.
     */
    private void reportEvent(String eventName, JSONObject json) {
        dispatchToProcessors(eventName, json);
        JSONObject extracted = new JSONObject();
        try {
            extracted.put(EventKeys.decodedString1, json.remove(EventKeys.decodedString1));
            extracted.put(EventKeys.decodedString48, json.remove(EventKeys.decodedString48));
        } catch (JSONException e) {
            eventFactory.dispatchResult(eventName, json, extracted);
            return;
        }
        eventFactory.dispatchResult(eventName, json, extracted);
    }

    /**
     * Passes no extra JSON and no force flag, so the repeat check applies.
     */
    public final void trackEvent(String category, String action, String label, String value) {
        trackSampledEvent(category, action, label, value, null, false);
    }

    /**
     * The key is recorded before sampling, so an event that loses the draw is not retried later
     * unless forced or unless repeats are allowed. With a ratio of 25, random*100 falls below 25
     * on about one call in four.
     */
    public final void trackSampledEvent(String category, String action, String label, String value, JSONObject json, boolean force) {
        synchronized (sentKeys) {
            // A key already reported is skipped unless forced or repeats are allowed
            String sentKey = label + decryptArray(true, new int[]{}, "").intern() + action;
            if (sentKeys.contains(sentKey) && !force && !AdQualityManager.getInstance().allowRepeat()) {
                return;
            }
            sentKeys.add(sentKey);
        }
        // The draw happens outside the lock, so concurrent callers sample on their own.
        double random = Math.random();
        double sampleRate = getSampleRate();
        if (random * 100.0d < sampleRate) {
            JSONObject event = ConfigLoader.buildEvent(category, action, label, value, json);
            // Processors enrich the event before the loader logs it.
            dispatchToProcessors(decryptArray(true, new int[]{}, "").intern(), event);
            eventFactory.logEvent(decryptArray(true, new int[]{}, "").intern(), event);
            return;
        }
        // An event that is not sampled produces only a log line.
        SdkLog.log(decryptArray(true, new int[]{}, "").intern(), decryptArray(true, new int[]{}, "").intern());
    }

    private void dispatchToProcessors(String eventName, JSONObject json) {
        // Iterates over a copy, so a processor that registers another processor during the loop
        // does not break the iteration. Each processor sees the fields merged in by the ones
        // before it, and a null result leaves the JSON unchanged.
        for (JsonCallback callback : new HashSet<>(processors)) {
            JSONObject result = callback.process(eventName, json);
            if (result != null) {
                JsonUtils.mergeJson(json, result);
            }
        }
    }

    public final void addProcessor(JsonCallback jsonCallback) {
        processors.add(jsonCallback);
    }

    /**
     * The result is compared with random*100, so it acts as a percentage. Returning 100 when
     * sampling is off lets every event through, because Math.random() is below 1.
     */
    private static double getSampleRate() {
        if (AdQualityManager.getInstance().isSamplingEnabled()) {
            return AdQualityManager.getInstance().getSampleRatio();
        }
        return 100.0d;
    }

    // Decodes an obfuscated string from the static byte or short table
    private static String decryptNumeric(int value, byte keyByte, short offset, int length, int position) {
        int fromTable;
        // All scratch values live in PrimitiveState under its lock, so concurrent decodes run one
        // at a time.
        synchronized (PrimitiveState.lock) {
            StringBuilder sb = new StringBuilder();
            // The sum is the number of characters to produce. A sum of -1 means the count is read
            // from the table instead, at indexOffset + position.
            int index = length + lengthOffset;
            if (index == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteTable != null) {
                    index = (byte) (byteTable[indexOffset + position] + lengthOffset);
                } else {
                    index = (short) (shortTable[indexOffset + position] + lengthOffset);
                }
            }
            // A count of zero or less yields an empty string.
            if (index > 0) {
                // Start index for the walk through the table, which moves backward one entry per
                // character.
                PrimitiveState.valueInt2 = ((position + index) - 2) + indexOffset + (fromTable != 0 ? 1 : 0);
                PrimitiveState.valueByte = keyByte;
                // The first character comes straight from value plus charBase. Each later one is
                // the previous character plus the table entry shifted by offset and XORed with
                // keyByte.
                PrimitiveState.valueChar2 = (char) (value + charBase);
                sb.append(PrimitiveState.valueChar2);
                PrimitiveState.valueChar = PrimitiveState.valueChar2;
                // For a count of 3 this loop runs twice and reads two table entries in descending
                // order.
                for (PrimitiveState.valueInt = 1; PrimitiveState.valueInt < index; PrimitiveState.valueInt++) {
                    if (byteTable != null) {
                        PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar + ((byte) (byteTable[PrimitiveState.valueInt2--] + offset) ^ PrimitiveState.valueByte));
                    } else {
                        PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar + ((short) (shortTable[PrimitiveState.valueInt2--] + offset) ^ PrimitiveState.valueByte));
                    }
                    sb.append(PrimitiveState.valueChar2);
                    PrimitiveState.valueChar = PrimitiveState.valueChar2;
                }
            }
            return sb.toString();
        }
    }

    // Decodes an obfuscated string from the static char table
    private static String decryptArray(boolean reverse, int[] params, String mask) {
        try {
            // A null mask leaves bytes null, which skips the mask step below.
            byte[] bytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            synchronized (DecodeLock.lock) {
                // params supplies, in order, the start in charTable, the length, a subtracted
                // shift and a rotation.
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(charTable, start, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    DecodeLock.position = 0;
                    char previous = 0;
                    while (DecodeLock.position < length) {
                        // Each character is doubled, plus one where the mask byte is 1, minus the
                        // previous decoded character, so every output depends on the one before
                        // it.
                        if (bytes[DecodeLock.position] == 1) {
                            decoded[DecodeLock.position] = (char) ((chars[DecodeLock.position] << 1) + 1 - previous);
                        } else {
                            decoded[DecodeLock.position] = (char) ((chars[DecodeLock.position] << 1) - previous);
                        }
                        previous = decoded[DecodeLock.position];
                        DecodeLock.position++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation. For length 5 and rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeLock.position = 0;
                    while (DecodeLock.position < length) {
                        reversed[DecodeLock.position] = chars[(length - DecodeLock.position) - 1];
                        DecodeLock.position++;
                    }
                    chars = reversed;
                }
                // The shift is subtracted last, after rotation and reversal.
                if (shift > 0) {
                    DecodeLock.position = 0;
                    while (DecodeLock.position < length) {
                        chars[DecodeLock.position] = (char) (chars[DecodeLock.position] - params[2]);
                        DecodeLock.position++;
                    }
                }
                return new String(chars);
            }
        } catch (Throwable throwable) {
            // Checked exceptions such as encoding errors are thrown on unchanged, without being
            // wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The unchecked generic cast is erased, so the original throwable is thrown as it is. The
     * return type lets a caller write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
