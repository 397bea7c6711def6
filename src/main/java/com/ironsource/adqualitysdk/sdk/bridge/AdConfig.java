/*
 * Reads three settings from a JSON object when the object is built: two booleans and one string,
 * each exposed through a getter. The JSON key for each setting comes from decrypt, which turns an
 * encoded string into a key of a given length using a grid table and a per-call shift. The shift
 * and the length for each key are computed from platform calls at runtime. The name goes through
 * StringCache.canonicalize before it is stored. decrypt works on static fields of DigraphCipher
 * while holding that class's lock, so objects built at the same time on different threads wait for
 * each other there.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class AdConfig {
    private String name;
    private boolean visible;
    private boolean enabled;

    /**
     * A missing key gives optBoolean's false and optString's empty string, so a JSON object
     * without these keys yields a disabled, invisible config. Each decoded key is interned before
     * the lookup.
     */
    public AdConfig(JSONObject fields) {
        byte enabledKey = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 13);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        enabled = fields.optBoolean(decrypt(enabledKey, "",
                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 10).intern());
        float maxVolume = AudioTrack.getMaxVolume();
        visible = fields.optBoolean(decrypt((byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 61),
                "", 9 - KeyEvent.getDeadChar(0, 0)).intern());
        name = StringCache.canonicalize(
                fields.optString(decrypt((byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 36),
                        "", 5 - TextUtils.indexOf("", '0', 0)).intern()));
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getName() {
        return name;
    }

    /**
     * gridSize is the width of the square grid, and alphabet holds the grid row by row, so a cell
     * at (row, col) sits at index row * gridSize + col.
     */
    private static char gridSize = '\4';
    private static char[] alphabet = { };

    /**
     * n is the output length, and encoded must have at least n characters or the array reads fail.
     * With an odd n, the last character is only shifted back by key, and the rest is decoded two
     * characters at a time.
     */
    private static String decrypt(final byte key, final String encoded, final int n) {
        char[] data = encoded != null ? encoded.toCharArray() : null;
        final String result;
        // pos, first, second and the row and column values are shared static fields of
        // DigraphCipher, so the lock keeps two threads from overwriting each other's progress.
        synchronized (DigraphCipher.lock) {
            final char[] table = alphabet;
            final char gridWidth = gridSize;
            int length = n;

            final char[] decoded = new char[length];

            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (data[length] - key);
            }
            if (length > 1) {
                DigraphCipher.pos = 0;

                while (DigraphCipher.pos < length) {
                    DigraphCipher.first = data[DigraphCipher.pos];
                    DigraphCipher.second = data[DigraphCipher.pos + 1];

                    // A pair of equal characters is not looked up in the grid; each character is
                    // just shifted back by key.
                    if (DigraphCipher.first == DigraphCipher.second) {
                        decoded[DigraphCipher.pos] = (char) (DigraphCipher.first - key);
                        decoded[DigraphCipher.pos + 1] = (char) (DigraphCipher.second - key);
                    } else {
                        DigraphCipher.firstRow = DigraphCipher.first / gridWidth;
                        DigraphCipher.firstCol = DigraphCipher.first % gridWidth;
                        DigraphCipher.secondRow = DigraphCipher.second / gridWidth;
                        DigraphCipher.secondCol = DigraphCipher.second % gridWidth;

                        // For a pair in the same column, each row moves up one and wraps around.
                        // Adding gridWidth - 1 before the modulo keeps the value from going
                        // negative: with width 4, row 0 becomes (0 + 3) % 4 = 3.
                        if (DigraphCipher.firstCol == DigraphCipher.secondCol) {
                            DigraphCipher.firstRow = (DigraphCipher.firstRow + gridWidth - 1) % gridWidth;
                            DigraphCipher.secondRow = (DigraphCipher.secondRow + gridWidth - 1) % gridWidth;
                            int firstIndex = DigraphCipher.firstRow * gridWidth + DigraphCipher.firstCol;
                            int secondIndex = DigraphCipher.secondRow * gridWidth + DigraphCipher.secondCol;
                            decoded[DigraphCipher.pos] = table[firstIndex];
                            decoded[DigraphCipher.pos + 1] = table[secondIndex];
                        } else if (DigraphCipher.firstRow == DigraphCipher.secondRow) {
                            DigraphCipher.firstCol = (DigraphCipher.firstCol + gridWidth - 1) % gridWidth;
                            DigraphCipher.secondCol = (DigraphCipher.secondCol + gridWidth - 1) % gridWidth;
                            int firstIndex = DigraphCipher.firstRow * gridWidth + DigraphCipher.firstCol;
                            int secondIndex = DigraphCipher.secondRow * gridWidth + DigraphCipher.secondCol;
                            decoded[DigraphCipher.pos] = table[firstIndex];
                            decoded[DigraphCipher.pos + 1] = table[secondIndex];
                        } else {
                            int firstIndex = DigraphCipher.firstRow * gridWidth + DigraphCipher.secondCol;
                            int secondIndex = DigraphCipher.secondRow * gridWidth + DigraphCipher.firstCol;
                            decoded[DigraphCipher.pos] = table[firstIndex];
                            decoded[DigraphCipher.pos + 1] = table[secondIndex];
                        }
                    }
                    DigraphCipher.pos += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }
}
