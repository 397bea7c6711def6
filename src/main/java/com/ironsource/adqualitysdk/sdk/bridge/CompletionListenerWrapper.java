/*
 * Wraps a MediaPlayer.OnCompletionListener: onCompletion reports the event to a
 * CompletionCallback, logs anything the callback throws through ErrorLogger, and then forwards the
 * event to the wrapped listener if there is one. The two log strings come from decodeText. It
 * builds a string from one of three inputs, chosen by the static flags sUseBytes and sUseChars,
 * reading the input back to front and mapping each element through sTable minus sOffset. Its loop
 * counters live in SharedState, so decoding holds SharedState.lock, and checked exceptions from
 * decoding are rethrown unchanged through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;

public final class CompletionListenerWrapper extends ListenerHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private CompletionCallback callback;
    private static int sCounter = 1;
    private static int sTemp;
    private static boolean sUseBytes = true;
    private static boolean sUseChars = true;
    private static int sOffset = 194;
    private static char[] sTable = {};

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener delegate, CompletionCallback callback) {
        super(delegate);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        sTemp = (sCounter + 21) % 128;

        try {
            callback.onWrappedCompletion(this, mediaPlayer);
            sCounter = (sTemp + 79) % 128;
        } catch (Throwable e) {
            ErrorLogger.log(decodeText(null, null, 127 + TextUtils.getCapsMode("", 0, 0), "").intern(), decodeText(null, null, 126 - TextUtils.indexOf("", '0'), "").intern(), e, false);
        }

        // Forwarding happens after the callback whether it threw or not; a null delegate is
        // skipped.
        if (get() != null) {
            get().onCompletion(mediaPlayer);
        }
    }

    // Decodes an obfuscated string constant from bytes, chars or ints, in reverse order.
    private static String decodeText(String chars, int[] codes, int offset, String byteText) {
        try {
            byte[] bytes = byteText != null ? byteText.getBytes("") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            char[] decoded;
            synchronized (SharedState.lock) {

                char[] table = sTable;
                int shift = sOffset;
                // Both flags are static and never assigned in this class, so every call takes the
                // same branch, and sUseBytes wins over sUseChars.
                if (sUseBytes) {
                    SharedState.stateB = bytes.length;
                    decoded = new char[SharedState.stateB];

                    for (SharedState.stateA = 0; SharedState.stateA < SharedState.stateB; ++SharedState.stateA) {
                        // Example: for a 3-byte input, output index 0 reads bytes[2] and index 2
                        // reads bytes[0], so the result comes out reversed; this branch adds
                        // offset, while the other two subtract it.
                        decoded[SharedState.stateA] = (char) (table[bytes[(SharedState.stateB - 1) - SharedState.stateA] + offset] - shift);
                    }
                } else if (sUseChars) {
                    SharedState.stateB = charArray.length;
                    decoded = new char[SharedState.stateB];
                    for (SharedState.stateA = 0; SharedState.stateA < SharedState.stateB; ++SharedState.stateA) {
                        decoded[SharedState.stateA] = (char) (table[charArray[(SharedState.stateB - 1) - SharedState.stateA] - offset] - shift);
                    }
                } else {
                    SharedState.stateB = codes.length;
                    decoded = new char[SharedState.stateB];
                    for (SharedState.stateA = 0; SharedState.stateA < SharedState.stateB; ++SharedState.stateA) {
                        decoded[SharedState.stateA] = (char) (table[codes[(SharedState.stateB - 1) - SharedState.stateA] - offset] - shift);
                    }
                }
                return new String(decoded);
            }
        } catch (Throwable undeclared) {
            // Rethrows whatever the body threw, including checked exceptions from getBytes,
            // without wrapping it.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public interface CompletionCallback {
        void onWrappedCompletion(CompletionListenerWrapper wrapper, MediaPlayer mediaPlayer);
    }
}
