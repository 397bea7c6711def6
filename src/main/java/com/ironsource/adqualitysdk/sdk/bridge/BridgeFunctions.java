/*
 * Accessors for a JS bridge that read the current request, response, context or JSON from a
 * JsBridge and read SDK state from singletons such as Config, ActivityTracker, ViewTracker and
 * SdkCore. Factory methods return fresh helper objects. Nearly every method first updates the
 * shared counters callIndex and lastIndex, and then a parity test on them chooses a branch.
 * subscribe connects the other direction: it installs a callback that routes each incoming bridge
 * message into a script CallHandler. decodeString builds strings from the static key tables under
 * a shared lock and is used by getConstantString and logDebug.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class BridgeFunctions extends AbstractNode {

    /**
     * Argument 0 is the message name and argument 1 its JSON payload; both go to bridge.send, and
     * the call always returns null.
     */
    public static Object postMessage(JsBridge bridge, List<Object> args) {
        lastIndex = (callIndex + 59) % 128;
        bridge.send(arg(args, 0, String.class), arg(args, 1, JSONObject.class));
        int step = lastIndex + 59;
        callIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    /**
     * Argument 0 must be a CallHandler; without one the bridge callback is left untouched. The
     * callback keeps this call's environment and bridge, so the handler runs in that context for
     * every later message.
     */
    public final Object subscribe(final JsBridge bridge, List<Object> args, final Environment environment) {
        lastIndex = (callIndex + 1) % 128;
        final CallHandler handler = arg(args, 0, CallHandler.class);
        if (handler == null) {
            return null;
        }

        bridge.setCallback(new JsonCallback() {
            @Override
            public final JSONObject process(String method, JSONObject body) {
                // The handler receives the method at index 0 and the body at index 1;
                // Arrays.asList gives a fixed-size list, so the handler cannot add to it.
                List<Object> args = Arrays.asList((Object) method, body);
                // The handler's result is unwrapped with getJson and cast, so a handler that
                // returns non-JSON data fails here at reply time.
                return (JSONObject) handler.handle(environment, bridge, args).getJson();
            }
        });
        callIndex = (lastIndex + 25) % 128;
        return null;
    }

    /**
     * Despite the name, this returns the whole RequestInfo object, not a body string.
     */
    public static Object getRequestBody(JsBridge bridge) {
        lastIndex = (callIndex + 33) % 128;
        RequestInfo request = bridge.getRequest();
        int step = callIndex + 89;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            ((BridgeFunctions) null).hashCode();
        }
        return request;
    }


    public static Object getContext(JsBridge bridge) {
        int step = callIndex + 9;
        lastIndex = step % 128;
        Context context = bridge.getContext();
        if (step % 2 == 0) {
            int quotient = 11 / 0;
        }
        step = callIndex + 77;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            ((BridgeFunctions) null).hashCode();
        }
        return context;
    }

    // Counters that only steer integrity branches; callIndex always stays even and lastIndex odd,
    // so the throwing branches are never taken.
    private static int callIndex = 0;
    private static int lastIndex = 1;

    public static long getTimestamp() {
        int step = callIndex + 93;
        lastIndex = step % 128;
        long timestamp;
        if (step % 2 != 0) {
            timestamp = CryptoUtils.getCalendarTimeMillis();
        } else {
            timestamp = CryptoUtils.getCalendarTimeMillis();
            int length = ((Object[]) null).length;
        }
        return timestamp;
    }

    /**
     * All four fields come from a single getSnapshot call, so they describe the same touch record.
     */
    public static JSONObject getDeviceData() {
        int step = callIndex + 93;
        lastIndex = step % 128;
        JSONObject json;
        if (step % 2 == 0) {
            CounterSnapshot snapshot = getSnapshot();
            json = JsonUtils.buildEventJson(snapshot.getFirst(), snapshot.getSecond(), snapshot.getStartTime(), snapshot.getEndTime());
            int quotient = 35 / 0;
        } else {
            CounterSnapshot snapshot = getSnapshot();
            json = JsonUtils.buildEventJson(snapshot.getFirst(), snapshot.getSecond(), snapshot.getStartTime(), snapshot.getEndTime());
        }
        return json;
    }

    /**
     * Returns the snapshot's start timestamp, not an elapsed duration.
     */
    public static long getSessionTime() {
        int step = callIndex + 11;
        lastIndex = step % 128;
        long startTime;
        if (step % 2 == 0) {
            startTime = getSnapshot().getStartTime();
            int quotient = 79 / 0;
        } else {
            startTime = getSnapshot().getStartTime();
        }
        return startTime;
    }

    /**
     * keyMask is added to base to form the first decoded character, keyShift is added to
     * lengthOffset to form the length, and keyOffset is added to table indexes.
     */
    private static int keyMask =  -398037436;
    /**
     * Read only when byteData is null.
     */
    private static short[] shortData;
    private static int keyShift =  121;
    private static int keyOffset =  1887100179;
    private static byte[] byteData =  new byte[] {-116, 2, -3, 3, -9, -109, 7, -15, -38, 5, 11, -3, 11, -20, 36, -19, 35};

    /**
     * Reads the activity held by the ActivityTracker singleton at call time; no reference is kept
     * here.
     */
    public static Activity getCurrentActivity() {
        callIndex = (lastIndex + 119) % 128;
        Activity activity = ActivityTracker.getInstance().getActivity();
        lastIndex = (callIndex + 81) % 128;
        return activity;
    }

    /**
     * Each factory below returns a new instance on every call; none of them caches.
     */
    public static MessageHandler createMessageHandler() {
        MessageHandler handler = new MessageHandler();
        int step = lastIndex + 49;
        callIndex = step % 128;
        if (step % 2 != 0) {
            int quotient = 97 / 0;
        }
        return handler;
    }

    public static BridgeInfo createBridgeInfo() {
        BridgeInfo info = new BridgeInfo();
        int step = callIndex + 65;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return info;
    }

    public static JsBridgeHandler createJsBridgeHandler() {
        JsBridgeHandler handler = new JsBridgeHandler();
        int step = callIndex + 89;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            ((BridgeFunctions) null).hashCode();
        }
        return handler;
    }

    public static ResourceState createResourceState() {
        ResourceState state = new ResourceState();
        lastIndex = (callIndex + 15) % 128;
        return state;
    }

    /**
     * getMethodName, getRequestPath, getRequestType and getRequestId each read one field of the
     * bridge's current RequestInfo.
     */
    public static String getMethodName(JsBridge bridge) {
        lastIndex = (callIndex + 33) % 128;
        RequestInfo request = bridge.getRequest();
        String method = request.getMethod();
        int step = lastIndex + 15;
        callIndex = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return method;
    }

    public static String getRequestPath(JsBridge bridge) {
        int step = callIndex + 27;
        lastIndex = step % 128;
        RequestInfo request = bridge.getRequest();
        String path = request.getPath();
        if (step % 2 == 0) {
            int quotient = 41 / 0;
        }
        lastIndex = (callIndex + 107) % 128;
        return path;
    }

    public static String getRequestType(JsBridge bridge) {
        int step = callIndex + 13;
        lastIndex = step % 128;
        RequestInfo request = bridge.getRequest();
        String type = request.getType();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return type;
    }

    public static String getRequestId(JsBridge bridge) {
        callIndex = (lastIndex + 51) % 128;
        RequestInfo request = bridge.getRequest();
        String id = request.getId();
        callIndex = (lastIndex + 109) % 128;
        return id;
    }

    /**
     * Reads the body string of the bridge's current response rather than its request.
     */
    public static String getResponseBody(JsBridge bridge) {
        int step = lastIndex + 93;
        callIndex = step % 128;
        ResponseInfo response = bridge.getResponse();
        String body = response.getBody();
        if (step % 2 != 0) {
            ((BridgeFunctions) null).hashCode();
        }
        callIndex = (lastIndex + 29) % 128;
        return body;
    }

    public static JSONObject getJsonBody(JsBridge bridge) {
        lastIndex = (callIndex + 49) % 128;
        JSONObject json = bridge.getJson();
        callIndex = (lastIndex + 71) % 128;
        return json;
    }

    /**
     * The key arguments are computed from platform calls; for example, xorKey is 1 minus the sign
     * of the zoom-controls timeout. intern makes repeated calls return the same String instance.
     */
    public static String getConstantString() {
        lastIndex = (callIndex + 59) % 128;
        int base = (ViewConfiguration.getTouchSlop() >> 8) + 398037491;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        String value = decodeString(base, (byte) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                (short) TextUtils.getOffsetAfter("", 0), Gravity.getAbsoluteGravity(0, 0) - 122,
                -1887100179 - View.MeasureSpec.getMode(0)).intern();
        callIndex = (lastIndex + 49) % 128;
        return value;
    }

    /**
     * Shared by getDeviceData and getSessionTime; it returns the last touch recorded by the
     * ViewTracker singleton.
     */
    private static CounterSnapshot getSnapshot() {
        int step = callIndex + 53;
        lastIndex = step % 128;
        CounterSnapshot snapshot;
        if (step % 2 != 0) {
            snapshot = ViewTracker.getInstance().getLastTouch();
        } else {
            snapshot = ViewTracker.getInstance().getLastTouch();
            int quotient = 92 / 0;
        }
        step = callIndex + 11;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            ((BridgeFunctions) null).hashCode();
        }
        return snapshot;
    }

    public static JSONObject getSettingsJson() {
        int step = lastIndex + 77;
        callIndex = step % 128;
        JSONObject json;
        if (step % 2 == 0) {
            json = Config.getInstance().getJson();
        } else {
            json = Config.getInstance().getJson();
            ((BridgeFunctions) null).hashCode();
        }
        lastIndex = (callIndex + 99) % 128;
        return json;
    }

    /**
     * Argument 0 is the event name, and argsFrom passes every later argument on as the parameter
     * list. When SdkCore has no dispatcher, the event is dropped silently; either way the method
     * returns null.
     */
    public final Object dispatchEvent(List<Object> args) {
        lastIndex = (callIndex + 13) % 128;
        String name = arg(args, 0, String.class);
        List<Object> params = argsFrom(args, 1);
        BridgeCallback dispatcher = SdkCore.getInstance().getEventDispatcher();
        if (dispatcher == null) {
            callIndex = (lastIndex + 77) % 128;
            return null;
        }
        int step = lastIndex + 29;
        callIndex = step % 128;
        if (step % 2 == 0) {
            dispatcher.call(name, params);
        } else {
            dispatcher.call(name, params);
            int quotient = 81 / 0;
        }
        callIndex = (lastIndex + 77) % 128;
        return null;
    }

    /**
     * Argument 0 is the message. The first log argument is a string built by decodeString from
     * keys computed from platform calls.
     */
    public static Object logDebug(List<Object> args) {
        callIndex = (lastIndex + 9) % 128;
        int base = Color.green(0) + 398037501;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        SdkLog.log(decodeString(base, (byte) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                (short) (android.os.Process.myTid() >> 22), -122 - View.MeasureSpec.makeMeasureSpec(0, 0),
                (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1887100174).intern(), arg(args, 0, String.class));
        int step = callIndex + 15;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            ((BridgeFunctions) null).hashCode();
        }
        return null;
    }

    /**
     * isEnabled, getSampleRate and isReady read the Config singleton live on each call and do not
     * cache the value.
     */
    public static boolean isEnabled() {
        int step = callIndex + 115;
        lastIndex = step % 128;
        boolean enabled = Config.getInstance().isEnabled();
        if (step % 2 == 0) {
            int quotient = 24 / 0;
        }
        return enabled;
    }

    public static String getAdTypeName(List<Object> args) {
        int value;
        int step = callIndex + 41;
        lastIndex = step % 128;
        // Counter parity picks the argument index: an odd step reads index 0 and an even step
        // reads index 1.
        if (step % 2 != 0) {
            value = arg(args, 0, Integer.class);
        } else {
            value = arg(args, 1, Integer.class);
        }
        // The integer becomes an ad-type constant through fromInt, and its enum name is lowercased
        // with the default locale.
        String name = ISAdQualityAdType.fromInt(value).name().toLowerCase();
        step = callIndex + 5;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return name;
    }

    public static double getSampleRate() {
        lastIndex = (callIndex + 79) % 128;
        double sampleRate = Config.getInstance().getSampleRate();
        int step = callIndex + 57;
        lastIndex = step % 128;
        if (step % 2 == 0) {
            int quotient = 84 / 0;
        }
        return sampleRate;
    }

    public static boolean isReady() {
        boolean ready;
        lastIndex = (callIndex + 109) % 128;
        ready = Config.getInstance().isReady();
        int step = lastIndex + 45;
        callIndex = step % 128;
        if (step % 2 != 0) {
            ((BridgeFunctions) null).hashCode();
        }
        return ready;
    }

    // Decodes an obfuscated string from the key tables above.
    private static String decodeString(int base, byte xorKey, short delta, int lengthOffset, int indexOffset) {
        String string;
           // The decoder's working values sit in static PrimitiveState fields, so the lock stops
           // concurrent calls from corrupting each other's state.
           synchronized (PrimitiveState.lock) {
              StringBuilder stringBuilder = new StringBuilder();
              // A sum of -1 means the length is stored in the table itself, at keyOffset +
              // indexOffset, offset by keyShift.
              int length = lengthOffset + keyShift;
              boolean lengthFromTable = length == -1;
              if (lengthFromTable) {
                 if (byteData != null) {
                    length = (byte) (byteData[keyOffset + indexOffset] + keyShift);
                 } else {
                    length = (short) (shortData[keyOffset + indexOffset] + keyShift);
                 }
              }
              // A zero or negative length skips decoding and returns an empty string.
              if (length > 0) {
                 // Reading starts at the highest index and walks down. When the length came from
                 // the table, the start moves up by one so that it stays just past the length
                 // entry.
                 PrimitiveState.valueInt2 = indexOffset + length - 2 + keyOffset + (lengthFromTable ? 1 : 0);
                 PrimitiveState.valueByte = xorKey;
                 // The first character does not use the table; the length counts it, so the loop
                 // reads only length - 1 entries.
                 PrimitiveState.valueChar2 = (char) (base + keyMask);
                 stringBuilder.append(PrimitiveState.valueChar2);
                 PrimitiveState.valueChar = PrimitiveState.valueChar2;
                 PrimitiveState.valueInt = 1;
                 while (PrimitiveState.valueInt < length) {
                    if (byteData != null) {
                       byte next = byteData[PrimitiveState.valueInt2--];
                       // Each character is the previous one plus the entry plus delta XOR xorKey,
                       // and the char cast wraps at 65536. For example, with previous 'A' (65),
                       // entry 3, delta 0 and key 1, the step adds 3 ^ 1 = 2, giving 'C'.
                       PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar + ((byte) (next + delta) ^ PrimitiveState.valueByte));
                    } else {
                       short next = shortData[PrimitiveState.valueInt2--];
                       PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar + ((short) (next + delta) ^ PrimitiveState.valueByte));
                    }
                    stringBuilder.append(PrimitiveState.valueChar2);
                    PrimitiveState.valueChar = PrimitiveState.valueChar2;
                    PrimitiveState.valueInt++;
                 }
              }
              string = stringBuilder.toString();
              return string;
           }
    }
}
