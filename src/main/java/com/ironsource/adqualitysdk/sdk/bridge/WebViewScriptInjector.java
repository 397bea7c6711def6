/*
 * Builds a script from server settings and hands it to WebViewBridge for a given WebView.
 * setSettings stores one static ServerSettings shared by all instances and has to run before
 * injectScript. buildScript starts from the settings host text and fills placeholders with the
 * device id, the path, either the key or nothing, and the instance's own replacement string. The
 * placeholders are regular expressions that decodeString rebuilds from a byte table as running
 * sums. An exception while building or injecting is caught and logged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.regex.Matcher;

public final class WebViewScriptInjector {
    /**
     * Substituted last, after all the settings-derived values.
     */
    private final String replacement;
    /**
     * Decides whether the key placeholder is deleted or filled with settings.getKey().
     */
    private final boolean useFallback;
    private static int cycleA;
    private static int cycleB = 1;
    /**
     * Added to lengthOffset to give the string length; a sum of -1 means the length is read from
     * the table instead.
     */
    private static int keyStep = 6;
    /**
     * Added to base to give the first character of each decoded string.
     */
    private static int seedOffset = -1639559870;
    /**
     * Added to every indexOffset, which callers pass as a large negative number so the sum lands
     * inside byteKeys.
     */
    private static int keyBase = 439584076;
    private static byte[] byteKeys = {11, 6, -2, 20, -5, -2, -7, 32, -45, 44, -42, 23, -7, 22, -15, -8, 11, 25, 95, 122, -85, 69, -86, 77, 68, 87, -18, 8, 66, -19, 20, -80, -13, 0, 64, -68, 76, -88, 71, 66, 69, -68, -16, 23, -70, 68, -71, -108, 17, 30, -32, 30, 8, -25, 19, -20, -16, 18, 14, -12, -24, 20, 14, -31, -28, -29, 26, -15, -32, 30, -32, 11, -119, 119, -119, -127, -127, 99, -103, 119, -118, -120, 118, -124, 96, 119, -119, 119, 10, -57, 57, -57, -49, -49, 45, -40, 41, 56, 58, -43, 44, 57, -57, 57, 14, -30, 28, -30, -22, -22, 8, -18, -32, 24, -14, 29, 20, -29, 28, -17, 11, 28, -30, 28};
    private static short[] shortKeys;
    /**
     * Static, so one setSettings call applies to every instance; while it is null, buildScript
     * fails on settings.getHost() and injectScript logs that.
     */
    private static ServerSettings settings;

    public WebViewScriptInjector(String replacement, boolean useFallback) {
        this.replacement = replacement;
        this.useFallback = useFallback;
    }

    public final void injectScript(WebView webView) {
        int cycle = cycleA + 37;
        cycleB = cycle % 128;
        try {
            // buildScript runs inside the try, so a failure in building the script and a failure
            // from the bridge both end up in the catch.
            WebViewBridge.inject(webView, buildScript());
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            // The message is a decoded prefix followed by the exception's localized message; a
            // null message is appended as the text null.
            sb.append(decodeString(1639559939 - Gravity.getAbsoluteGravity(0, 0), (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 71), (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) - 6, -439584059 - KeyEvent.keyCodeFromString("")).intern());
            sb.append(e.getLocalizedMessage());
            SdkLog.error(decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1639559957, (byte) (5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16), -7 - View.getDefaultSize(0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) - 439584076).intern(), sb.toString());
            return;
        }
        cycle = cycleB + 33;
        cycleA = cycle % 128;
    }

    public static void setSettings(ServerSettings serverSettings) {
        int cycle = cycleA + 53;
        cycleB = cycle % 128;
        // Replaces any earlier settings for all instances at once.
        settings = serverSettings;
        cycle = cycleA + 37;
        cycleB = cycle % 128;
        if (cycle % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
    }

    private String buildScript() {
        int cycle = cycleA + 95;
        cycleB = cycle % 128;
        // Each replaceAll treats its decoded first argument as a regular expression, and
        // quoteReplacement makes $ and backslash in the inserted values literal. The device id
        // goes in first and the path second, so text inserted earlier is still scanned by the
        // later patterns.
        String replacement = settings.getHost().replaceAll(decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1639559962, (byte) (31 - TextUtils.indexOf("", "", 0)), (short) (1 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))), (-7) - KeyEvent.getDeadChar(0, 0), -439584028 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(), Matcher.quoteReplacement(getDeviceId())).replaceAll(decodeString(AndroidCharacter.getMirror('0') + 1639559914, (byte) (-121 - android.os.Process.getGidForName("")), (short) ((-1) - TextUtils.lastIndexOf("", '0')), Color.blue(0) - 7, -439584005 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), Matcher.quoteReplacement(settings.getPath()));
        // Without fallback the key placeholder is deleted; with fallback, the key from settings is
        // inserted in its place.
        if (!this.useFallback) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            replacement = replacement.replaceAll(decodeString(TextUtils.indexOf("", "") + 1639559962, (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) - 58), (short) (ViewConfiguration.getScrollBarSize() >> 8), (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) - 8, ExpandableListView.getPackedPositionGroup(0L) - 439583988).intern(), "");
        } else {
            replacement = replacement.replaceAll(decodeString(1639559961 - TextUtils.indexOf("", '0', 0), (byte) (-58 - Color.argb(0, 0, 0, 0)), (short) (TextUtils.indexOf("", '0') + 1), ImageFormat.getBitsPerPixel(0) - 6, -439583988 - (android.os.Process.myPid() >> 22)).intern(), Matcher.quoteReplacement(settings.getKey()));
            cycle = cycleB + 119;
            cycleA = cycle % 128;
        }
        // The instance's replacement goes in last and is quoted the same way.
        return replacement.replaceAll(decodeString(1639559962 - TextUtils.indexOf("", ""), (byte) (-29 - Color.argb(0, 0, 0, 0)), (short) TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getWindowTouchSlop() >> 8) - 7, (ViewConfiguration.getScrollDefaultDelay() >> 16) - 439583972).intern(), Matcher.quoteReplacement(this.replacement));
    }

    private static String getDeviceId() {
        int cycle = cycleB + 59;
        cycleA = cycle % 128;
        // Fetched from the manager's controller on every call instead of being kept here.
        String deviceId = AdQualityManager.getInstance().getController().getDeviceId();
        if (cycle % 2 != 0) {
            // always throws NullPointerException
            ((WebViewScriptInjector) null).superHashCode();
        }
        return deviceId;
    }

    // Decodes an obfuscated string from the key table.
    private static String decodeString(int base, byte xorKey, short delta, int lengthOffset, int indexOffset) {
        String decoded;
        // The decode counters and characters live in static fields of PrimitiveState, so the lock
        // keeps two decodes from interleaving.
        synchronized (PrimitiveState.lock) {
            StringBuilder builder = new StringBuilder();
            // For example, lengthOffset -7 gives -7 + 6 = -1, which signals that the length is
            // read from the table at keyBase + indexOffset.
            int length = lengthOffset + keyStep;
            boolean lengthFromTable = false;
            if (length == -1) {
                lengthFromTable = true;
            }
            if (lengthFromTable) {
                if (byteKeys != null) {
                    // The table entry is signed, so the length can come out zero or negative; the
                    // loop is then skipped and an empty string is returned.
                    length = (byte) (byteKeys[keyBase + indexOffset] + keyStep);
                } else {
                    length = (short) (shortKeys[keyBase + indexOffset] + keyStep);
                }
            }
            if (length > 0) {
                // The walk runs downward from here. With a fixed length 5 and keyBase +
                // indexOffset of 10, it reads entries 13, 12, 11 and 10. When the length came from
                // entry 10, the extra 1 shifts the reads to 14 down to 11, so the length byte is
                // not reused.
                PrimitiveState.valueInt2 = (indexOffset + length) - 2 + keyBase + (lengthFromTable ? 1 : 0);
                PrimitiveState.valueByte = xorKey;
                // The first character comes from base alone. Each later one is the previous
                // character plus (table entry + delta) XOR xorKey, wrapped to 16 bits by the char
                // cast, so one changed entry shifts every character after it.
                PrimitiveState.valueChar2 = (char) (seedOffset + base);
                builder.append(PrimitiveState.valueChar2);
                PrimitiveState.valueChar = PrimitiveState.valueChar2;
                for (PrimitiveState.valueInt = 1; PrimitiveState.valueInt < length; PrimitiveState.valueInt++) {
                    // The shortKeys branch runs only when byteKeys is null and repeats the same
                    // arithmetic with 16-bit entries.
                    if (byteKeys != null) {
                        PrimitiveState.valueChar2 = (char) (((byte) (byteKeys[PrimitiveState.valueInt2] + delta)) ^ PrimitiveState.valueByte);
                        PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar + PrimitiveState.valueChar2);
                        PrimitiveState.valueInt2--;
                    } else {
                        PrimitiveState.valueChar2 = (char) (((short) (shortKeys[PrimitiveState.valueInt2] + delta)) ^ PrimitiveState.valueByte);
                        PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar + PrimitiveState.valueChar2);
                        PrimitiveState.valueInt2--;
                    }
                    builder.append(PrimitiveState.valueChar2);
                    PrimitiveState.valueChar = PrimitiveState.valueChar2;
                }
            }
            decoded = builder.toString();
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
