/*
 * Wraps a MediaPlayer.OnPreparedListener: onPrepared reports the event to a PreparedCallback, logs
 * any throwable from the callback through ErrorLogger with two strings from decodeText, and then
 * forwards the event to the wrapped listener when one is set. decodeText XORs each input char with
 * its index times a seed and with sKey. It holds SdkSharedState.lock because its seed and loop
 * index are static fields of that shared state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class PreparedListenerWrapper
        extends ListenerHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private PreparedCallback callback;
    private static long sKey = 1568721089619395305L;
    private static int sCounter;
    private static int sSeed = 1;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener,
            PreparedCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = sSeed + 113;
        sCounter = i % 128;
        final boolean parity2 = i % 2 != 0;

        try {
            if (parity2) {
                callback.onWrappedPrepared(this, mediaPlayer);
                // Deliberate null dereference on an odd counter.
                ((PreparedListenerWrapper) null).baseHashCode();
            } else {
                callback.onWrappedPrepared(this, mediaPlayer);
            }
        } catch (Throwable ex) {
            ErrorLogger.log(decodeText("", (ViewConfiguration.getTapTimeout() >> 16) + 49117).intern(),
                    decodeText("", TextUtils.indexOf("", '0') + 21962).intern(), ex, false);
        }

        // Only throwables from the callback are caught; anything the wrapped listener throws
        // leaves onPrepared.
        if (get() != null) {
            int next = sCounter + 63;
            sSeed = next % 128;
            if (next % 2 != 0) {
                get().onPrepared(mediaPlayer);
            } else {
                get().onPrepared(mediaPlayer);
                // Deliberate division by zero on an even counter.
                int trap = 89 / 0;
            }
        }

        int last = sSeed + 5;
        sCounter = last % 128;
        if (last % 2 != 0) {
            // Deliberate division by zero on an odd counter.
            int trap = 99 / 0;
        }
    }

    public interface PreparedCallback {
        void onWrappedPrepared(PreparedListenerWrapper preparedListenerWrapper,
                MediaPlayer mediaPlayer);
    }

    // Decodes an obfuscated string constant.
    private static String decodeText(String encoded, int seed) {
        char[] buffer = encoded != null ? encoded.toCharArray() : null;
        char[] chars;
        synchronized (SdkSharedState.lock) {
            SdkSharedState.counterA = seed;
            chars = new char[buffer.length];
            for (SdkSharedState.counterB = 0; SdkSharedState.counterB < buffer.length;
                    ++SdkSharedState.counterB) {
                int counter = SdkSharedState.counterB;
                // Example: index 0 gives buffer[0] XOR sKey, since the product is zero; only the
                // low 16 bits of the long XOR survive the cast to char.
                chars[SdkSharedState.counterB] = (char) (buffer[SdkSharedState.counterB]
                        ^ counter * SdkSharedState.counterA ^ sKey);
            }
            return new String(chars);
        }
    }

    /**
     * Returns Object's hashCode, since ListenerHolder does not override it.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
