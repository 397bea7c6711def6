/*
 * Reads one ad unit from a JSON object: an ad key, an ad type, an extras object, a tag list, a
 * title and a description. Each field key comes from decodeString, which XOR-decodes a slice of
 * the static keyChars table. The ad type stays UNKNOWN unless its field holds text, which is
 * parsed as an integer and mapped through ISAdQualityAdType.fromInt. The getters only return what
 * the constructor stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdUnit {

    // Obfuscation counters updated by the accessors; some parity branches below deliberately throw.
    private static int seed;
    private static int lastSeed = 1;
    private static char[] keyChars = {};
    /**
     * Multiplied by the char index inside decodeString; only the low 16 bits of each product reach
     * the output char.
     */
    private static long keyMask = -6625250294844905772L;

    private String adKey;
    /**
     * Kept when the type field is absent, because optString then returns "" and the isEmpty check
     * skips the parse.
     */
    private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    private String title;
    private String description;
    private JSONObject extras;
    private List<String> tags;

    public AdUnit(final JSONObject config) {
        float complexToFloat = TypedValue.complexToFloat(0);
        adKey = StringCache.canonicalize(config.optString(decodeString(3 - TextUtils.lastIndexOf("", '0'), ViewConfiguration.getMaximumFlingVelocity() >> 16, (char) (20610 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).intern()));
        float typeComplexToFloat = TypedValue.complexToFloat(0);
        String adType = StringCache.canonicalize(config.optString(decodeString(7 + Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), 4 + View.MeasureSpec.makeMeasureSpec(0, 0), (char) (27300 - (typeComplexToFloat > 0.0F ? 1 : typeComplexToFloat == 0.0F ? 0 : -1))).intern()));
        if (!TextUtils.isEmpty(adType)) {
            // Integer.parseInt throws NumberFormatException on non-numeric text such as "abc",
            // which aborts construction; "3" becomes fromInt(3).
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(adType));
        }
        // optJSONObject returns null when the field is missing or is not an object, so getExtras
        // can return null.
        this.extras = config.optJSONObject(decodeString(7 + android.os.Process.getGidForName(""), 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (1 + MotionEvent.axisFromString(""))).intern());
        // A fresh ArrayList is handed to getStringList as its fallback argument.
        this.tags = JsonUtils.getStringList(config, decodeString(10 - TextUtils.getOffsetAfter("", 0), 16 + TextUtils.getTrimmedLength(""), (char) (1 + ExpandableListView.getPackedPositionChild(0))).intern(), new ArrayList<String>());
        this.title = StringCache.canonicalize(config.optString(decodeString(9 + Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), 27 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), (char) KeyEvent.keyCodeFromString("")).intern()));
        float minVolume = AudioTrack.getMinVolume();
        // descriptionLength and descriptionOffset are only arguments for the description key's
        // decodeString call.
        int descriptionLength = 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int descriptionOffset = 35 - TextUtils.lastIndexOf("", '0', 0);
        float maxVolume = AudioTrack.getMaxVolume();
        this.description = StringCache.canonicalize(config.optString(decodeString(descriptionLength, descriptionOffset, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 25356)).intern()));
    }

    public final String getAdKey() {
        int i = lastSeed + 3;
        seed = i % 128;
        String s = this.adKey;
        int i2 = lastSeed + 99;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            int trap = 99 / 0;
        }
        return s;
    }

    public final ISAdQualityAdType getAdType() {
        int i = lastSeed + 15;
        seed = i % 128;
        ISAdQualityAdType type = this.adType;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        return type;
    }

    public final JSONObject getExtras() {
        int i = lastSeed + 63;
        seed = i % 128;
        JSONObject object = this.extras;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = seed + 31;
        lastSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return object;
    }

    public final List<String> getTags() {
        int i = lastSeed + 11;
        seed = i % 128;
        List<String> list = this.tags;
        int i2 = seed + 21;
        lastSeed = i2 % 128;
        return list;
    }

    public final String getTitle() {
        int i = seed + 77;
        lastSeed = i % 128;
        String s = this.title;
        int i2 = seed + 37;
        lastSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int trap = 25 / 0;
        }
        return s;
    }

    public final String getDescription() {
        int i = seed + 51;
        lastSeed = i % 128;
        String s = this.description;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i1 = lastSeed + 125;
        seed = i1 % 128;
        return s;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(int length, int offset, char key) {
        // DecoderState.index is static, so the lock keeps concurrent calls from sharing one loop
        // counter.
        synchronized (DecoderState.lock) {
            char[] charBuffer = new char[length];
            DecoderState.index = 0;

            while (DecoderState.index < length) {
                // Output char i is keyChars[offset + i] XOR (i * keyMask) XOR key, cut to 16 bits;
                // at i = 0 the mask term is zero, so the first char depends only on the table and
                // key. The slice offset to offset + length - 1 must lie inside keyChars, or an
                // ArrayIndexOutOfBoundsException is thrown.
                charBuffer[DecoderState.index] = (char) ((int) (keyChars[DecoderState.index + offset] ^ DecoderState.index * keyMask ^ key));
                ++DecoderState.index;
            }
            return new String(charBuffer);
        }
    }
}
