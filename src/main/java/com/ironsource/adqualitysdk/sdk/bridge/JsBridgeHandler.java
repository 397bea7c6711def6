/*
 * Holds a group of string fields that a script-side bridge writes and reads by command name, and
 * can export most of them as a JSON object. invoke is the single entry point: it turns the command
 * string into a case number, then runs the matching setter, which stores the first argument, or
 * getter, which returns a field. The expected command names are produced at call time by
 * decodeChunk or decodeXor, which share static working state under per-cipher locks. Every
 * accessor also advances the static counters stateA and stateB, which all instances share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CommandHandler; invoke is its only public member, so every read or write of the
 * fields below goes through the command dispatch.
 */
public class JsBridgeHandler extends AbstractNode implements CommandHandler {

    /**
     * One of the four 16-bit key parts used by decodeChunk: keyD and keyA feed the step that
     * updates the second character of a pair, and keyC and keyB feed the step that updates the
     * first.
     */
    private static char keyA = (char)56409;
    /**
     * Mask that decodeXor XORs into every character; only its low 16 bits survive the cast back to
     * char.
     */
    private static long xorSeed = -2912046927077315387L;
    // Rolling counters: stateA always stays odd and stateB even, so the branches that would throw are never taken.
    private static int stateA = 1;
    private static int stateB = 0;
    private static char keyB = (char)15919;
    private static char keyC = (char)61715;
    private static char keyD = (char)2262;

    /**
     * Per-instance values that start out null and are set and read only through bridge commands;
     * toJson exports nine of them.
     */
    private String message;
    private String status;
    private String text;
    private String url;
    private String value;
    private String label;
    private String tag;
    private String extra;
    private String type;
    private String source;
    private String payload;
    private String name;

    /**
     * Case 0 setter; the modulo keeps the counter in the range 0 to 127, because stateA is never
     * negative.
     */
    private void setName(String name) {
        stateB = (stateA + 119) % 128;
        this.name = name;
        if (stateB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Case 1 getter; the counter updates around the read do not affect the value returned.
     */
    private String getName2() {
        stateB = (stateA + 125) % 128;
        String str = name;
        stateB = (stateA + 51) % 128;
        if (stateB % 2 != 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    /**
     * Case 6 setter; it updates stateB from stateA and then stateA from the new stateB, so the two
     * counters stay linked.
     */
    private void setUrl(String url) {
        stateB = (stateA + 71) % 128;
        this.url = url;
        if (stateB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        stateA = (stateB + 67) % 128;
    }

    /**
     * Case 7 getter for url.
     */
    private String getUrl() {
        stateB = (stateA + 125) % 128;
        String tmp = url;
        stateB = (stateA + 9) % 128;
        if (stateB % 2 != 0) {
            ((Object) null).hashCode();
        }
        return tmp;
    }

    /**
     * Case 2 setter; here stateA is derived from stateB, the reverse of setName.
     */
    private void setType(String type) {
        stateA = (stateB + 21) % 128;
        this.type = type;
        if (stateA % 2 == 0) {
            int quotient = 32 / 0;
        }
        stateB = (stateA + 77) % 128;
    }

    /**
     * Case 3 getter; both counter updates assign stateB, so only the second one remains visible
     * afterwards.
     */
    private String getType() {
        stateB = (stateA + 71) % 128;
        String tmp = type;
        stateB = (stateA + 31) % 128;
        return tmp;
    }

    /**
     * Case 4 setter for payload, a field that toJson does not export.
     */
    private void setPayload(String payload) {
        stateA = (stateB + 13) % 128;
        this.payload = payload;
        if (stateA % 2 == 0) {
            int quotient = 41 / 0;
        }
    }

    /**
     * Case 5 getter; it returns the payload string, typed as Object.
     */
    private Object getPayload() {
        stateA = (stateB + 55) % 128;
        String tmp = payload;
        stateA = (stateB + 7) % 128;
        if (stateA % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return tmp;
    }

    /**
     * Case 8 setter for value.
     */
    private void setValue(String value) {
        stateA = (stateB + 31) % 128;
        this.value = value;
        if (stateA % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Case 9 getter for value.
     */
    private String getValue() {
        stateA = (stateB + 5) % 128;
        String tmp = value;
        if (stateA % 2 == 0) {
            ((Object) null).hashCode();
        }
        return tmp;
    }

    /**
     * Case 10 setter for label; it advances both counters in turn.
     */
    private void setLabel(String label) {
        stateA = (stateB + 93) % 128;
        this.label = label;
        if (stateA % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        stateB = (stateA + 123) % 128;
        if (stateB % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Case 11 getter, also reached from the counter-dependent branch in invoke.
     */
    private String getLabel() {
        stateB = (stateA + 9) % 128;
        String tmp = label;
        stateA = (stateB + 5) % 128;
        return tmp;
    }

    /**
     * Case 12 setter; it stores its argument in the tag field, which getStatus reads and toJson
     * exports.
     */
    private void setStatus(String status) {
        stateA = (stateB + 97) % 128;
        tag = status;
        stateB = (stateA + 73) % 128;
        if (stateB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns the tag field for case 13 and for the counter-dependent branch in invoke.
     */
    private String getStatus() {
        stateA = (stateB + 5) % 128;
        String tmp = tag;
        if (stateA % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        stateA = (stateB + 103) % 128;
        if (stateA % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return tmp;
    }

    /**
     * Case 14 setter for source.
     */
    private void setSource(String source) {
        stateA = (stateB + 83) % 128;
        this.source = source;
        stateB = (stateA + 77) % 128;
    }

    /**
     * Case 15 getter for source.
     */
    private String getSource() {
        stateB = (stateA + 31) % 128;
        String tmp = source;
        if (stateB % 2 != 0) {
            ((Object) null).hashCode();
        }
        stateA = (stateB + 23) % 128;
        if (stateA % 2 == 0) {
            ((Object) null).hashCode();
        }
        return tmp;
    }

    /**
     * Case 16 setter for message.
     */
    private void setMessage(String message) {
        stateB = (stateA + 19) % 128;
        this.message = message;
        stateA = (stateB + 119) % 128;
    }

    /**
     * Case 17 getter for message.
     */
    private String getMessage() {
        stateA = (stateB + 7) % 128;
        String tmp = message;
        if (stateA % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        stateB = (stateA + 105) % 128;
        if (stateB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return tmp;
    }

    /**
     * Case 18 setter; it stores its argument in the status field, which getStatusValue reads back
     * and toJson exports under its own key.
     */
    private void setTag(String status) {
        stateA = (stateB + 119) % 128;
        this.status = status;
        stateB = (stateA + 27) % 128;
        if (stateB % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Case 19 getter for the status field.
     */
    private String getStatusValue() {
        stateA = (stateB + 99) % 128;
        String tmp = status;
        if (stateA % 2 == 0) {
            ((Object) null).hashCode();
        }
        return tmp;
    }

    /**
     * Case 20 setter for text, a field that toJson does not export.
     */
    private void setText(String text) {
        stateB = (stateA + 47) % 128;
        this.text = text;
        if (stateB % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Case 21 getter; it returns text, typed as Object.
     */
    private Object getText() {
        stateA = (stateB + 5) % 128;
        Object tmp = text;
        if (stateA % 2 == 0) {
            ((Object) null).hashCode();
        }
        stateB = (stateA + 113) % 128;
        if (stateB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return tmp;
    }

    /**
     * Case 22 setter for extra, a field that toJson does not export.
     */
    private void setExtra(String extra) {
        stateB = (stateA + 69) % 128;
        this.extra = extra;
        if (stateB % 2 != 0) {
            int quotient = 11 / 0;
        }
    }

    /**
     * Case 23 getter; both counter updates compute stateB from the same stateA, so they give
     * different values only because the constants differ.
     */
    private Object getExtra() {
        stateB = (stateA + 73) % 128;
        Object tmp = extra;
        if (stateB % 2 != 0) {
            ((Object) null).hashCode();
        }
        stateB = (stateA + 69) % 128;
        if (stateB % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return tmp;
    }

    /**
     * Builds a new JSONObject on each call from name, url, type, value, label, tag, source,
     * message and status. putOpt skips null values, so a field that was never set adds no key. If
     * a put throws JSONException, the remaining puts are skipped and the partly filled map is
     * returned.
     */
    private JSONObject toJson() {
        JSONObject map = new JSONObject();
        try {
            map.putOpt(EventKeys.decodedString32, name);
            map.putOpt(EventKeys.decodedString33, url);
            map.putOpt(EventKeys.decodedString29, type);
            map.putOpt(EventKeys.decodedString28, value);
            map.putOpt(EventKeys.decodedString30, label);
            map.putOpt(EventKeys.decodedString31, tag);
            map.putOpt(EventKeys.decodedString34, source);
            map.putOpt(EventKeys.decodedString35, message);
            map.putOpt(EventKeys.decodedString36, status);
        } catch (JSONException ignored) {}
        // This path also advances stateB, so every recognized command changes the shared counters.
        stateB = (stateA + 121) % 128;
        return map;
    }

    /**
     * Returns the getter's value or the JSON snapshot; returns null after a setter or when no
     * command matches.
     */
    @Override
    public final Object invoke(String command, List<Object> args, BridgeCallback callback) {
        int index;
        // The first switch narrows the command by its hashCode, then equals checks the full text,
        // so a different string with the same hash gets index -1 instead of running the wrong
        // accessor.
        switch (command.hashCode()) {
            case -2118395364:
                // Each expected name comes from decodeChunk, whose second argument is the number
                // of characters kept, or from decodeXor, whose second argument is the key; intern
                // returns the pooled copy before the equals test.
                index = command.equals(decodeChunk("",
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15).intern()) ? 7 : -1;
                break;
            case -2061646392:
                if (command.equals(decodeChunk("",
                        ExpandableListView.getPackedPositionType(0L) + 12).intern())) {
                    // Some matching cases advance a counter before setting their index; in those
                    // cases the index is fixed and does not depend on the counter.
                    stateB = (stateA + 65) % 128;
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -1670022962:
                index = command.equals(decodeChunk("",
                        TextUtils.indexOf("", "", 0) + 11).intern()) ? 20 : -1;
                break;
            case -1616003519:
                index = command.equals(decodeXor("",
                        TextUtils.lastIndexOf("", '0', 0, 0) + 29612).intern()) ? 3 : -1;
                break;
            case -1585083924:
                index = command.equals(decodeXor("",
                        50683 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern()) ? 4 : -1;
                break;
            case -1581443134:
                index = command.equals(decodeChunk("",
                        TextUtils.lastIndexOf("", '0') + 12).intern()) ? 21 : -1;
                break;
            case -1448564938:
                index = command.equals(decodeXor("",
                        22229 - TextUtils.getCapsMode("", 0, 0)).intern()) ? 19 : -1;
                break;
            case -1295434132: {
                float length = PointF.length(0.0F, 0.0F);
                index = command.equals(decodeXor("",
                        29327 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern()) ? 22 : -1;
                break;
            }
            case -1207642840:
                if (command.equals(decodeXor("",
                        TextUtils.getOffsetBefore("", 0) + 58153).intern())) {
                    stateA = (stateB + 107) % 128;
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case -1027873480:
                index = command.equals(decodeXor("",
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 42853).intern()) ? 10 : -1;
                break;
            case -869156349:
                if (command.equals(decodeChunk("", View.MeasureSpec.getSize(0) + 6).intern())) {
                    stateA = (stateB + 115) % 128;
                    index = 24;
                    break;
                }
                index = -1;
                break;
            case -841872307:
                if (command.equals(decodeXor("",
                        View.resolveSize(0, 0) + 26371).intern())) {
                    stateA = (stateB + 21) % 128;
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -587837303:
                index = command.equals(decodeChunk("",
                        AndroidCharacter.getMirror('0') - 32).intern()) ? 16 : -1;
                break;
            case -75693804:
                index = command.equals(decodeXor("",
                        61120 - (byte) KeyEvent.getModifierMetaStateMask()).intern()) ? 1 : -1;
                break;
            case 476302072:
                index = command.equals(decodeChunk("",
                        14 - (ViewConfiguration.getTapTimeout() >> 16)).intern()) ? 23 : -1;
                break;
            case 684328276:
                if (command.equals(decodeXor("",
                        24203 - Color.red(0)).intern())) {
                    stateA = (stateB + 31) % 128;
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case 1014959530:
                index = command.equals(decodeXor("",
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22543).intern()) ? 18 : -1;
                break;
            case 1076166944:
                index = command.equals(decodeXor("",
                        TextUtils.indexOf("", "", 0) + 53479).intern()) ? 9 : -1;
                break;
            case 1243605525:
                index = command.equals(decodeChunk("",
                        16 - View.resolveSizeAndState(0, 0, 0)).intern()) ? 17 : -1;
                break;
            case 1330288580: {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (command.equals(decodeChunk("",
                        11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern())) {
                    // Only this case picks its index from counter state: an even stateA selects 13
                    // (getStatus) and an odd one selects 11 (getLabel). For example, with stateB
                    // at 0, stateA becomes 31, which is odd, so getLabel runs.
                    stateA = (stateB + 31) % 128;
                    if (stateA % 2 == 0) {
                        index = 13;
                        break;
                    }
                    index = 11;
                    break;
                }
                index = -1;
                break;
            }
            case 1390601082:
                index = command.equals(decodeXor("",
                        TextUtils.lastIndexOf("", '0') + 23958).intern()) ? 14 : -1;
                break;
            case 1799130848:
                index = command.equals(decodeChunk("",
                        15 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern()) ? 5 : -1;
                break;
            case 1850298156: {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                index = command.equals(decodeChunk("",
                        14 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern()) ? 8 : -1;
                break;
            }
            case 1951713542:
                index = command.equals(decodeChunk("",
                        View.combineMeasuredStates(0, 0) + 8).intern()) ? 15 : -1;
                break;
            case 1984415776:
                index = command.equals(decodeChunk("",
                        6 - TextUtils.indexOf("", '0', 0, 0)).intern()) ? 0 : -1;
                break;
            default:
                index = -1;
                break;
        }
        // Even cases 0 to 22 are setters that read the first argument as a String through getArg
        // and then break to return null; odd cases 1 to 23 return a field; case 24 returns a new
        // JSON snapshot.
        switch (index) {
            case 0:
                setName(getArg(args, 0, String.class));
                break;
            case 1:
                return getName2();
            case 2:
                setType(getArg(args, 0, String.class));
                break;
            case 3:
                return getType();
            case 4:
                setPayload(getArg(args, 0, String.class));
                break;
            case 5:
                return getPayload();
            case 6:
                setUrl(getArg(args, 0, String.class));
                break;
            case 7:
                return getUrl();
            case 8:
                setValue(getArg(args, 0, String.class));
                break;
            case 9:
                return getValue();
            case 10:
                setLabel(getArg(args, 0, String.class));
                break;
            case 11:
                return getLabel();
            case 12:
                setStatus(getArg(args, 0, String.class));
                break;
            case 13: {
                // Case 13 reads the tag field through getStatus and then advances stateB once more
                // before returning.
                String result = getStatus();
                stateB = (stateA + 21) % 128;
                if (stateB % 2 != 0) {
                    int quotient = 10 / 0;
                }
                return result;
            }
            case 14:
                setSource(getArg(args, 0, String.class));
                break;
            case 15:
                return getSource();
            case 16:
                setMessage(getArg(args, 0, String.class));
                break;
            case 17: {
                // Case 17 returns message and then advances stateB again.
                String result = getMessage();
                stateB = (stateA + 119) % 128;
                return result;
            }
            case 18:
                setTag(getArg(args, 0, String.class));
                break;
            case 19:
                return getStatusValue();
            case 20:
                setText(getArg(args, 0, String.class));
                break;
            case 21:
                return getText();
            case 22:
                setExtra(getArg(args, 0, String.class));
                break;
            case 23:
                return getExtra();
            case 24:
                return toJson();
            // Index -1, from an unknown command or a hash match whose text differs, ends here and
            // returns null, the same as a setter.
            default:
                break;
        }
        return null;
    }

    /**
     * Decodes two characters at a time. Each pair goes through 16 rounds of a TEA-style Feistel
     * step keyed by keyA to keyD, with sum starting at 58224 and dropping by 40503 each round, and
     * char arithmetic wraps every step to 16 bits. The input needs an even number of characters
     * because each pass reads positions index and index + 1. length then trims the decoded array,
     * so it cannot be larger than the input length.
     */
    private static String decodeChunk(String encoded, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        // PairCipherState.index is a shared static position, so the lock stops concurrent callers
        // from moving each other's place in the loop.
        synchronized (PairCipherState.lock) {
            char[] result = new char[chars.length];
            PairCipherState.index = 0;
            char[] pair = new char[2];
            while (PairCipherState.index < chars.length) {
                pair[0] = chars[PairCipherState.index];
                pair[1] = chars[PairCipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // The pair is updated second character first, then first character, each step
                    // mixing the other half shifted left by 4 and right by 5 with two key parts
                    // and the round sum.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + keyD ^ (pair[0] >>> 5) + keyA;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + keyC ^ (pair[1] >>> 5) + keyB;
                    sum -= 40503;
                }
                result[PairCipherState.index] = pair[0];
                result[PairCipherState.index + 1] = pair[1];
                PairCipherState.index += 2;
            }
            // Only the first length decoded characters make up the result; any characters after
            // them are dropped.
            decoded = new String(result, 0, length);
        }
        return decoded;
    }

    /**
     * Decodes each character by XOR with index times key and with xorSeed, cut to 16 bits by the
     * char cast. Because the position term changes at every index, the same input character
     * decodes differently at different positions: at index 0 only xorSeed applies, and from index
     * 1 on the key is mixed in too.
     */
    private static String decodeXor(String encoded, int key) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        // The key and position are kept in static XorCipherState fields, so they are set and used
        // only while holding that lock.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] result = new char[chars.length];
            XorCipherState.index = 0;
            while (XorCipherState.index < chars.length) {
                result[XorCipherState.index] = (char) (int) (chars[XorCipherState.index]
                        ^ XorCipherState.index * XorCipherState.key ^ xorSeed);
                XorCipherState.index++;
            }
            // Unlike decodeChunk, no length trimming is done here; every decoded character is
            // kept.
            decoded = new String(result);
        }
        return decoded;
    }
}
