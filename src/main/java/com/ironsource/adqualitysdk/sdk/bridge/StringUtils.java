/*
 * Regex and version-string helpers. findAll, findAllInArray, findFirstInArray and extractFirst all
 * go through findMatches, which collects the whole match when a pattern has no groups and every
 * capture group otherwise. Literal fragments such as the version separator and the prefix and
 * suffix that normalizePattern adds come from decryptString. decryptString runs 16 rounds per pair
 * of chars, keyed by keyA to keyD, under SharedCounter.lock. Every method updates the sequenceA
 * and sequenceB counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class StringUtils {
    private static int sequenceA;

    private static int sequenceB;

    /**
     * One of four 16-bit key words used by decryptString; changing any of them changes every
     * string it produces.
     */
    private static char keyA;

    private static char keyB;

    private static char keyC;

    private static char keyD;

    
    static {
        sequenceA = 1;
        keyA = 61878;
        sequenceB = 0;
        keyB = 37404;
        keyC = 42338;
        keyD = 51932;
    }

    /**
     * Both strings are cleaned with the same removal pattern and split on a separator, and parts
     * are compared as text until the first pair that differs.
     */
    public static int compareVersions(String versionA, String versionB) {
        String[] partsA = versionA.replaceAll(decryptString("", Color.green(0) + 7).intern(), "").split(decryptString("", 1 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
        String[] partsB = versionB.replaceAll(decryptString("", 6 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), "").split(decryptString("", 2 - View.getDefaultSize(0, 0)).intern());
        int index;
        for (index = 0; index < partsA.length; ++index) {
            int seed = sequenceA + 121;
            sequenceB = (seed) % 128;
            if (!(index < partsB.length)) {
                break;
            }
            int next = sequenceA + 17;
            sequenceB = (next) % 128;
            if (!partsA[index].equals(partsB[index])) {
                break;
            }
        }

        // A differing pair exists, and it is compared numerically: "1.10" against "1.9" gives 1.
        // Parts equal as numbers but not as text give 0 at once, so "1.01.5" against "1.1.9"
        // returns 0. A non-numeric part makes Integer.valueOf throw NumberFormatException.
        if (index < partsA.length && index < partsB.length) {
            int seed = sequenceA + 123;
            sequenceB = seed % 128;
            int signum = Integer.signum(Integer.valueOf(partsA[index]).compareTo(Integer.valueOf(partsB[index])));
            int next = sequenceB + 23;
            sequenceA = (next) % 128;
            return signum;
        }

        // One list is a prefix of the other, so the longer one counts as newer: "1.2" against
        // "1.2.0" gives -1, and identical inputs give 0.
        return Integer.signum(partsA.length - partsB.length);
    }

    /**
     * Returns every group of every match in input order, or an empty list when nothing matches.
     */
    public static List<String> findAll(String input, String pattern) {
        int seed = sequenceA + 63;
        sequenceB = (seed) % 128;
        List<String> matches = findMatches(input, pattern, false);

        int next = sequenceB + 15;
        sequenceA = (next) % 128;

        return matches;
    }

    /**
     * Concatenates the matches of each pattern in array order. optString returns an empty string
     * for missing entries, and an empty pattern matches at every position.
     */
    public static List<String> findAllInArray(String input, JSONArray patterns) {
        List<String> result = new ArrayList();
        int index = 0;
        while (!(!(index < patterns.length()))) {
            int seed = sequenceA + 49;
            sequenceB = (seed) % 128;
            if (seed % 2 == 0) {
                result.addAll(findMatches(input, patterns.optString(index), false));
                ++index;
            } else {
                result.addAll(findMatches(input, patterns.optString(index), false));
                index += 52;
            }
        }
        int next = sequenceA + 97;
        sequenceB = (next) % 128;
        if (next % 2 != 0) {
            ((StringUtils) null).hashCode();
        }
        return result;
    }

    /**
     * Tries the patterns in array order and returns the first non-null result; it returns null for
     * an empty array or when no pattern matches.
     */
    public static String findFirstInArray(String input, JSONArray patterns, boolean autoNormalize) {
        int index = 0;
        while (!(!(index < patterns.length()))) {
            int seed = sequenceB + 5;
            sequenceA = (seed) % 128;
            String match = extractFirst(input, patterns.optString(index), autoNormalize);
            if ((match != null)) {
                int next = sequenceB + 95;
                sequenceA = (next) % 128;
                if (((next % 2 == 0))) {
                    ((StringUtils) null).hashCode();
                }

                return match;
            }
            ++index;
        }
        return null;
    }

    public static String extractFirst(String input, String pattern, boolean autoNormalize) {
        if (autoNormalize) {
            int seed = sequenceA + 29;
            sequenceB = (seed) % 128;
            int marker = seed % 2 != 0 ? 37 : 62;
            pattern = normalizePattern(pattern);
            if (marker == 37) {
                int quotient = 34 / 0;
            }
        }

        // single=true stops at the first collected value. An unmatched optional group is collected
        // as null and is returned as null, which looks the same as no match.
        List<String> matches = findMatches(input, pattern, true);
        if (matches.size() > 0) {
            return matches.get(0);
        }
        int next = sequenceB + 119;
        sequenceA = (next) % 128;
        return null;
    }

    /**
     * Pattern.compile throws PatternSyntaxException on an invalid pattern. groupCount is fixed per
     * pattern, so each match adds either group 0 alone or groups 1..n, never both, and unmatched
     * groups are added as null.
     */
    private static List<String> findMatches(String input, String pattern, boolean single) {
        List<String> result = new ArrayList();
        Pattern regexPattern = Pattern.compile(pattern);
        Matcher matcher = regexPattern.matcher(input);
        while (matcher.find()) {
            if ((matcher.groupCount() == 0)) {
                int seed = sequenceA + 31;
                sequenceB = (seed) % 128;
                result.add(matcher.group());
                if (single) {
                    return result;
                }
            } else {
                int group = 1;

                while (group <= matcher.groupCount()) {
                    int seed = sequenceB + 29;
                    sequenceA = (seed) % 128;

                    if (seed % 2 == 0) {
                        result.add(matcher.group(group));
                        int length = ((Object[]) null).length;
                    } else {
                        result.add(matcher.group(group));
                    }

                    if (single) {
                        return result;
                    }

                    ++group;
                }
            }
        }
        return result;
    }

    public static String cutTail(String input, String delimiter) {
        int seed = sequenceA + 119;
        sequenceB = (seed) % 128;
        int end;
        if (seed % 2 != 0) {
            end = input.length() / delimiter.length();
        } else {
            // Removes delimiter.length() chars from the end without checking that input really
            // ends with the delimiter: "abc.json" with ".json" gives "abc". A delimiter longer
            // than input makes substring throw.
            end = input.length() - delimiter.length();
        }

        String result = input.substring(0, end);

        int next = sequenceA + 37;
        sequenceB = (next) % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return result;
    }

    /**
     * A null or empty pattern is returned unchanged; otherwise a prefix is added if the pattern
     * lacks it, and a suffix if it lacks that.
     */
    private static String normalizePattern(String pattern) {
        int seed = sequenceA + 7;
        sequenceB = (seed) % 128;
        if (seed % 2 != 0) {
            boolean empty = TextUtils.isEmpty(pattern);
            int length = ((Object[]) null).length;
            if (empty) {
                return pattern;
            }
        } else if (TextUtils.isEmpty(pattern)) {
            return pattern;
        }

        if (!pattern.startsWith(decryptString("", -android.os.Process.getGidForName("")).intern())) {
            pattern = decryptString("", Gravity.getAbsoluteGravity(0, 0) + 8).intern() + pattern;
            int next = sequenceA + 69;
            sequenceB = (next) % 128;
        }

        if (!pattern.endsWith(decryptString("", (ViewConfiguration.getTapTimeout() >> 16) + 1).intern())) {
            pattern = pattern + decryptString("", KeyEvent.getDeadChar(0, 0) + 7).intern();
        }

        return pattern;
    }

    /**
     * Input chars are taken in pairs. Each pair gets 16 rounds in which the second char and then
     * the first are reduced by mixes of shifts by 4 and 5, the key words and a running sum that
     * starts at 58224 and drops by 40503 per round. Char arithmetic wraps at 16 bits. An odd input
     * length reads past the end. Only the first length chars are kept, so 8 decrypted chars with
     * length 7 lose the last one.
     */
    private static String decryptString(String input, int length) {
        char[] result = input != null ? input.toCharArray() : null;
        // The lock guards the shared SharedCounter.counter, which serves as the loop index.
        synchronized(SharedCounter.lock) {
            char[] output = new char[result.length];
            SharedCounter.counter = 0;

            for(char[] buffer = new char[2]; SharedCounter.counter < result.length; SharedCounter.counter += 2) {
                buffer[0] = result[SharedCounter.counter];
                buffer[1] = result[SharedCounter.counter + 1];
                int sum = 58224;

                for(int i = 0; i < 16; ++i) {
                    buffer[1] -= (buffer[0] << 4) + keyB ^ buffer[0] + sum ^ (buffer[0] >>> 5) + keyC;
                    buffer[0] -= (buffer[1] << 4) + keyA ^ buffer[1] + sum ^ (buffer[1] >>> 5) + keyD;
                    sum -= 40503;
                }

                output[SharedCounter.counter] = buffer[0];
                output[SharedCounter.counter + 1] = buffer[1];
            }

            return new String(output, 0, length);
        }
    }

}
