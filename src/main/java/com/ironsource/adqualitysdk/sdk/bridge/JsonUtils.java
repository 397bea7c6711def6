/*
 * Holds static helpers for working with org.json values: deep and shallow copying of objects,
 * converting arrays and objects into Java lists and maps through small reader callbacks, and
 * recursively shortening string values to a maximum length with a suffix. It also builds a
 * four-field event object. Every method updates the static counters stateA and stateB. Key and log
 * strings come from decryptString, which works inside SdkSharedState.lock on fields that other
 * code can also reach.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Each method sets one counter from the other plus a constant, modulo 128, so both stay in
     * 0..127; they are shared by all static methods and no lock guards them.
     */
    private static int stateB;
    private static int stateA;
    /**
     * Mixed into every character by decryptString; the cast to char keeps only the low 16 bits of
     * the combined value.
     */
    private static long xorKey = -6757824243281713087L;
    static {
        stateB = 1;
    }

    /**
     * Used by mapArrayItems to read one element; a null return drops that element from the result
     * list.
     */
    public interface ArrayItemReader<T> {
        T extract(JSONArray jsonArray, int index);
    }


    /**
     * Used by mapObjectValues to read one value; the returned value is stored as-is, null
     * included.
     */
    public interface ObjectValueReader<T> {
        T extract(JSONObject jsonObject, String key);
    }

    /**
     * Passes removeMarker as false, so the EventKeys.decodedString6 entry survives in the copy.
     */
    public static JSONObject copyWithoutMarker(JSONObject jsonObject) {
        int counter = stateB + 5;
        stateA = counter % 128;
        JSONObject copy = JsonUtils.copyJson(jsonObject, false);
        int counter2 = stateB + 43;
        stateA = counter2 % 128;
        if (counter2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return copy;
    }

    /**
     * Returns an empty JSONObject, not null, when the input is null or cannot be reparsed.
     */
    public static JSONObject copyJson(JSONObject jsonObject, boolean removeMarker) {
        int counter = stateA + 101;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (jsonObject != null) {
            JSONObject copy;
            try {
                // Serialising and reparsing gives a deep copy, so changes to nested objects or
                // arrays in the copy do not reach the caller's object.
                copy = new JSONObject(jsonObject.toString());
            } catch (JSONException e) {
                return new JSONObject();
            }
            if (!removeMarker) {
                return copy;
            }

            int counter2 = stateA + 81;
            stateB = counter2 % 128;
            // Removal happens on the copy only, so the caller's object keeps the key.
            copy.remove(EventKeys.decodedString6);
            if (counter2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return copy;
        }

        return new JSONObject();
    }

    /**
     * Source keys overwrite destination keys of the same name, and the marker key is not removed.
     */
    public static void mergeJson(JSONObject destination, JSONObject source) {
        int counter = stateA + 41;
        stateB = counter % 128;
        JsonUtils.putAllEntries(destination, source, false);
        int counter2 = stateB + 89;
        stateA = counter2 % 128;
        if (counter2 % 2 != 0) {
            int quotient = 53 / 0;
        }
    }

    /**
     * Does nothing when target or source is null. Values are taken with opt and put by reference,
     * so nested containers end up shared by both objects. Example: target {a:1,b:2} merged with
     * source {b:3} becomes {a:1,b:3}.
     */
    public static void putAllEntries(JSONObject target, JSONObject source, boolean removeMarker) {
        int counter = stateA + 101;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int quotient = 29 / 0;
        }

        if (target != null && source != null) {
            int counter2 = stateB + 7;
            stateA = counter2 % 128;
            Iterator<String> keys;
            if (counter2 % 2 != 0) {
                keys = source.keys();
                ((JsonUtils) null).hashCode();
            } else {
                keys = source.keys();
            }

            while (keys.hasNext()) {
                int counter3 = stateA + 111;
                stateB = counter3 % 128;
                if (counter3 % 2 == 0) {
                    String key = keys.next();
                    try {
                        target.put(key, source.opt(key));
                    } catch (JSONException e) {
                        continue;
                    }
                    int length = ((Object[]) null).length;
                    continue;
                }

                String key = keys.next();
                try {
                    target.put(key, source.opt(key));
                } catch (JSONException e) {
                    // entries that cannot be copied are skipped
                }
            }

            // Runs after the copy loop, so the marker is stripped even when it came from the
            // source rather than from the target.
            if (removeMarker) {
                target.remove(EventKeys.decodedString6);
                int counter4 = stateA + 71;
                stateB = counter4 % 128;
            }
        }

        int counter5 = stateB + 63;
        stateA = counter5 % 128;
        if (counter5 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Elements are not converted: toList casts without checking, so a number in the array stays a
     * number object inside the returned list.
     */
    public static List<String> toStringList(JSONArray jsonArray) {
        int counter = stateA + 71;
        stateB = counter % 128;
        if (jsonArray == null) {
            int counter2 = stateB + 67;
            stateA = counter2 % 128;
            if (counter2 % 2 != 0) {
                int length = ((Object[]) null).length;
                return null;
            }

            return null;
        }

        return JsonUtils.toList(jsonArray);
    }

    public static <T> List<T> toList(JSONArray jsonArray) {
        List<T> items = JsonUtils.mapArrayItems(jsonArray, new ArrayItemReader<T>() {
            @Override
            public final T extract(JSONArray array, int index) {
                return (T) array.opt(index);
            }
        });
        int counter = stateA + 63;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((JsonUtils) null).hashCode();
            return items;
        }

        return items;
    }

    /**
     * Returns null for a null array; otherwise items come in index order with null reads dropped,
     * so a reader returning null at index 1 of three elements yields a two-item list.
     */
    public static <T> List<T> mapArrayItems(JSONArray jsonArray, ArrayItemReader<T> arrayItemReader) {
        if (jsonArray != null) {
            List<T> items = new ArrayList<>();
            int counter = stateB + 119;
            stateA = counter % 128;
            for (int index = 0; index < jsonArray.length(); index++) {
                T item = arrayItemReader.extract(jsonArray, index);
                if (item != null) {
                    int counter2 = stateA + 85;
                    stateB = counter2 % 128;
                    items.add(item);
                }
            }

            return items;
        }

        int counter = stateB + 109;
        stateA = counter % 128;
        return null;
    }

    /**
     * jsonObject must not be null. A missing key or a non-array value returns defaultValue, while
     * an empty array returns an empty list.
     */
    public static List<String> getStringList(JSONObject jsonObject, String key, List<String> defaultValue) {
        int counter = stateA + 67;
        stateB = counter % 128;
        JSONArray array = jsonObject.optJSONArray(key);
        if (array != null) {
            List<String> result = JsonUtils.toStringList(array);
            int counter2 = stateA + 99;
            stateB = counter2 % 128;
            return result;
        }

        return defaultValue;
    }

    /**
     * Applies truncation to every key with no exclusions; nested objects reached from
     * truncateToLength come through here.
     */
    private static void truncateAllStrings(JSONObject jsonObject, int limit) {
        int counter = stateA + 61;
        stateB = counter % 128;
        JsonUtils.truncateStrings(jsonObject, limit, null);
        if (counter % 2 == 0) {
            ((JsonUtils) null).hashCode();
        }
    }

    // Keys contained in the given list are left untouched.
    public static void truncateStrings(JSONObject jsonObject, int maxLength, List<String> keys) {
        // names() returns null for an object with no keys, which ends the method before the loop.
        JSONArray names = jsonObject.names();
        if (names == null) {
            return;
        }

        int counter = stateB + 23;
        stateA = counter % 128;
        int index = counter % 2 != 0 ? 1 : 0;
        try {
            while (index < names.length()) {
                int counter2 = stateB + 59;
                stateA = counter2 % 128;
                String key = names.optString(index);
                // The exclusion list applies only at this top level; nested objects are truncated
                // through truncateAllStrings with no list, so excluded names inside them are still
                // shortened.
                if (keys == null || !keys.contains(key)) {
                    JsonUtils.truncateValue(jsonObject, key, maxLength);
                    int counter3 = stateB + 107;
                    stateA = counter3 % 128;
                }
                index++;
            }
        } catch (JSONException e) {
            String tag = decryptString("", 42487 - Drawable.resolveOpacity(0, 0)).intern();
            String message = decryptString("", (ViewConfiguration.getLongPressTimeout() >> 16) + 34313).intern();
            Logger.error(tag, message, e);
        }
    }

    // An empty result is stored as null, which removes the key.
    private static void truncateValue(JSONObject jsonObject, String key, int maxLength) throws JSONException {
        int counter = stateB + 5;
        stateA = counter % 128;
        // A null result means the value was a container, already truncated in place, or a
        // non-string scalar; either way the key is left as it is.
        String value = JsonUtils.truncateToLength(jsonObject.opt(key), maxLength);
        if (value == null) {
            return;
        }

        int counter2 = stateB + 49;
        stateA = counter2 % 128;
        boolean isEmpty;
        if (counter2 % 2 != 0) {
            isEmpty = value.equals("");
            ((JsonUtils) null).hashCode();
        } else {
            isEmpty = value.equals("");
        }

        if (isEmpty) {
            int counter3 = stateB + 123;
            stateA = counter3 % 128;
            value = null;
        }

        // Overwrites the key with the shortened string, for example "abcdefgh" with maxLength 5
        // becomes "abcde" followed by the suffix.
        jsonObject.put(key, value);
    }

    /**
     * Processes elements in place one index at a time through truncateArrayItem, which recurses
     * into nested containers.
     */
    private static void truncateArray(JSONArray jsonArray, int limit) throws JSONException {
        int index = 0;
        int counter = stateB + 37;
        stateA = counter % 128;
        while (index < jsonArray.length()) {
            int counter2 = stateA + 33;
            stateB = counter2 % 128;
            if (counter2 % 2 == 0) {
                JsonUtils.truncateArrayItem(jsonArray, index, limit);
                index += 95;
            } else {
                JsonUtils.truncateArrayItem(jsonArray, index, limit);
                index++;
            }

            counter = stateA + 15;
            stateB = counter % 128;
        }
    }

    /**
     * Unlike truncateValue, an empty string result is written back as "" instead of removing the
     * element.
     */
    private static void truncateArrayItem(JSONArray jsonArray, int index, int maxLength) throws JSONException {
        int counter = stateB + 101;
        stateA = counter % 128;
        String value = JsonUtils.truncateToLength(jsonArray.opt(index), maxLength);
        if (value == null) {
            return;
        }

        int counter2 = stateB + 37;
        stateA = counter2 % 128;
        jsonArray.put(index, value);
        if (counter2 % 2 != 0) {
            int quotient = 27 / 0;
        }

        int counter3 = stateA + 61;
        stateB = counter3 % 128;
    }

    // Nested objects and arrays are truncated in place and yield null.
    private static String truncateToLength(Object value, int maxLength) throws JSONException {
        int counter = stateB + 65;
        stateA = counter % 128;
        if (value instanceof JSONObject) {
            JsonUtils.truncateAllStrings((JSONObject) value, maxLength);
        } else if (value instanceof JSONArray) {
            int counter2 = stateB + 37;
            stateA = counter2 % 128;
            JsonUtils.truncateArray((JSONArray) value, maxLength);
        } else if (value instanceof String) {
            int counter2 = stateA + 19;
            stateB = counter2 % 128;
            String text = (String) value;
            if (counter2 % 2 != 0) {
                // A string whose length equals maxLength is returned unchanged, so only strings
                // strictly longer are cut.
                if (text.length() <= maxLength) {
                    return text;
                }
            } else {
                int textLength = text.length();
                int length = ((Object[]) null).length;
                if (textLength <= maxLength) {
                    return text;
                }
            }

            // The result is longer than maxLength by the suffix length. With maxLength 0 every
            // non-empty string becomes just the suffix, and a negative maxLength makes substring
            // throw.
            String truncated = text.substring(0, maxLength);
            String suffix = decryptString("", ExpandableListView.getPackedPositionType(0L) + 29269).intern();
            truncated += suffix;
            return truncated;
        }

        // Numbers, booleans and other scalars give null, so callers leave them untouched.
        return null;
    }

    /**
     * Missing values come back as null through the fallback argument, and non-string values are
     * coerced by optString.
     */
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> map = JsonUtils.mapObjectValues(jsonObject, new ObjectValueReader<String>() {
            @Override
            public final String extract(JSONObject object, String key) {
                return object.optString(key, null);
            }
        });
        int counter = stateB + 41;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
            return map;
        }
        else {
            return map;
        }
    }

    /**
     * Returns null for a null object. The HashMap does not keep key order, and unlike
     * mapArrayItems null values are kept as entries.
     */
    public static <T> Map<String, T> mapObjectValues(JSONObject jsonObject, ObjectValueReader<T> objectValueReader) {
        int counter = stateB + 1;
        stateA = counter % 128;
        if (jsonObject != null) {
            Map<String, T> map = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                int counter2 = stateA + 7;
                stateB = counter2 % 128;
                String key = keys.next();
                map.put(key, objectValueReader.extract(jsonObject, key));
            }

            return map;
        }

        return null;
    }

    /**
     * A negative thirdValue writes -1 under all four keys and ignores the other arguments; for
     * example thirdValue -5 gives four -1 entries, while thirdValue 0 stores the real values.
     */
    public static JSONObject buildEventJson(int firstValue, int secondValue, long thirdValue, long fourthValue) {
        JSONObject result = new JSONObject();
        try {
            if (thirdValue > -1L) {
                result.put(decryptString("", 7643 - KeyEvent.normalizeMetaState(0)).intern(), firstValue);
                result.put(decryptString("", TextUtils.indexOf("", '0') + 12228).intern(), secondValue);
                result.put(decryptString("", 25169 - Color.blue(0)).intern(), thirdValue);
                float length = PointF.length(0.0F, 0.0F);
                result.put(decryptString("", 54919 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), fourthValue);
            }
            else {
                result.put(decryptString("", 7643 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), -1);
                result.put(decryptString("", 12227 - Drawable.resolveOpacity(0, 0)).intern(), -1);
                result.put(decryptString("", View.resolveSizeAndState(0, 0, 0) + 25169).intern(), -1);
                result.put(decryptString("", 54919 - (android.os.Process.myTid() >> 22)).intern(), -1);

                int counter = stateB + 7;
                stateA = counter % 128;
            }
        }
        catch (JSONException e) {
            Logger.error(decryptString("", (android.os.Process.myPid() >> 22) + 42487).intern(),
                    decryptString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 28979).intern(), e);
        }

        int counter2 = stateA + 19;
        stateB = counter2 % 128;
        if (counter2 % 2 == 0) {
            int quotient = 64 / 0;
        }

        return result;
    }

    // Decodes an obfuscated string using the shared XOR state.
    private static String decryptString(String encoded, int key) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (SdkSharedState.lock) {
            SdkSharedState.counterA = key;
            char[] decoded = new char[chars.length];
            SdkSharedState.counterB = 0;
            while (SdkSharedState.counterB < chars.length) {
                // Multiplication binds tighter than XOR, so each character is chars[i] ^ (i * key)
                // ^ xorKey; at index 0 only xorKey changes the character, and at index 2 the mask
                // is 2*key ^ xorKey.
                decoded[SdkSharedState.counterB] = (char) (int) (chars[SdkSharedState.counterB] ^ SdkSharedState.counterB * SdkSharedState.counterA ^ xorKey);
                SdkSharedState.counterB++;
            }

            result = new String(decoded);
        }
        return result;
    }
}
