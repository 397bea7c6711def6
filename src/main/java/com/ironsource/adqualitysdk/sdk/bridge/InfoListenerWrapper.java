/*
 * Wraps a MediaPlayer.OnInfoListener: onInfo hands each info event to an InfoCallback, logs any
 * throwable from it through ErrorLogger, and then returns the wrapped listener's answer, or false
 * when there is no wrapped listener. The callback's own boolean result is ignored, so only the
 * wrapped listener decides whether the event counts as handled. The log strings come from
 * decodeText, which rebuilds a string as a running sum: the first char is base plus sKeyA, and
 * each later char adds a table entry, shifted by delta and XORed with xorKey, to the char before
 * it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class InfoListenerWrapper extends ListenerHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    private InfoCallback callback;

    private static int sCounter;
    private static int sIndex = 1;
    private static int sKeyA = 1659076546;
    private static int sKeyB = 1699364780;
    private static int sOffset = 73;
    private static short[] sShortTable;
    private static byte[] sByteTable = {};

    public InfoListenerWrapper(MediaPlayer.OnInfoListener onInfoListener, InfoCallback infoCallback) {
        super(onInfoListener);
        this.callback = infoCallback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        sCounter = (sIndex + 89) % 128;
        try {
            this.callback.onWrappedInfo(this, mediaPlayer, what, extra);
        } catch (Throwable th) {
            int start = -1659076467 - KeyEvent.keyCodeFromString("");
            byte key = (byte) (((byte) KeyEvent.getModifierMetaStateMask()) - 120);
            short shift = (short) ExpandableListView.getPackedPositionType(0L);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorLogger.log(decodeText(start, key, shift, -49 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), TextUtils.indexOf("", "", 0, 0) - 1699364780).intern(), decodeText(Color.argb(0, 0, 0, 0) - 1659076477, (byte) (50 + (ViewConfiguration.getJumpTapTimeout() >> 16)), (short) ExpandableListView.getPackedPositionGroup(0L), View.combineMeasuredStates(0, 0) - 46, (KeyEvent.getMaxKeyCode() >> 16) - 1699364758).intern(), th, false);
        }

        if (get() != null) {
            int next = sIndex + 105;
            sCounter = next % 128;
            boolean onInfo;
            if (next % 2 != 0) {
                onInfo = get().onInfo(mediaPlayer, what, extra);
                // Deliberate division by zero on an odd counter.
                int trap = 96 / 0;
            } else {
                onInfo = get().onInfo(mediaPlayer, what, extra);
            }
            sCounter = (sIndex + 99) % 128;
            return onInfo;
        }
        // With no wrapped listener, the event is reported as not handled.
        return false;
    }

    public interface InfoCallback {
        boolean onWrappedInfo(InfoListenerWrapper infoListenerWrapper, MediaPlayer mediaPlayer, int what, int extra);
    }

    // Decodes an obfuscated string constant as a running sum over the byte or short table.
    private static String decodeText(int base, byte xorKey, short delta, int lengthOffset, int indexOffset) {
        synchronized (PrimitiveState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            // Example: with sOffset at 73, a lengthOffset of -74 gives -1 and so a length stored
            // in the table, while -49 gives 24 characters.
            int length = lengthOffset + sOffset;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                // The byte table is used whenever it is non-null; the stored length is itself
                // shifted by sOffset and cut back to byte or short.
                length = sByteTable != null ? (byte) (sByteTable[sKeyB + indexOffset] + sOffset) : (short) (sShortTable[sKeyB + indexOffset] + sOffset);
            }
            // A zero or negative length yields an empty string.
            if (length > 0) {
                // valueInt2 starts at the last table index to read and counts down; when the
                // length came from the table, the extra 1 steps past that length entry at sKeyB
                // plus indexOffset. Example: with b as sKeyB plus indexOffset and a length of 3
                // not read from the table, the loop reads entries b+1 and then b.
                PrimitiveState.valueInt2 = indexOffset + length - 2 + sKeyB + (lengthFromTable ? 1 : 0);
                PrimitiveState.valueByte = xorKey;
                PrimitiveState.valueChar2 = (char) (base + sKeyA);
                stringBuilder.append(PrimitiveState.valueChar2);
                PrimitiveState.valueChar = PrimitiveState.valueChar2;
                for (PrimitiveState.valueInt = 1; PrimitiveState.valueInt < length; ++PrimitiveState.valueInt) {
                    if (sByteTable != null) {
                        byte next = sByteTable[PrimitiveState.valueInt2--];
                        // Each step adds to the previous char, so one changed table entry shifts
                        // every char after it.
                        PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar + ((byte) (next + delta) ^ PrimitiveState.valueByte));
                    } else {
                        short next = sShortTable[PrimitiveState.valueInt2--];
                        PrimitiveState.valueChar2 = (char) (PrimitiveState.valueChar + ((short) (next + delta) ^ PrimitiveState.valueByte));
                    }
                    stringBuilder.append(PrimitiveState.valueChar2);
                    PrimitiveState.valueChar = PrimitiveState.valueChar2;
                }
            }
            return stringBuilder.toString();
        }
    }
}
