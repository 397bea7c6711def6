/*
 * Wraps a MediaPlayer seek-complete listener so that an interceptor sees each seek completion
 * before the wrapped listener does. The interceptor runs first, and any error it throws is logged
 * and swallowed. The delegate returned by get() is then called when present. decode turns a slice
 * of keyChars into text by applying up to four steps in a fixed order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

public final class SeekCompleteListenerWrapper extends ListenerHolder<MediaPlayer.OnSeekCompleteListener>
        implements MediaPlayer.OnSeekCompleteListener {

    private static int stateA = 0;
    private static char[] keyChars = new char[]{};
    private static int stateB = 1;


    /**
     * Called with this wrapper and the player on every seek completion.
     */
    private SeekCompleteInterceptor interceptor;

    public SeekCompleteListenerWrapper(MediaPlayer.OnSeekCompleteListener delegate, SeekCompleteInterceptor interceptor) {
        super(delegate);
        this.interceptor = interceptor;
    }

    /**
     * Errors from the interceptor do not stop delivery, so the delegate still receives the event
     * after a failure.
     */
    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        int i = stateA + 123;
        stateB = i % 128;
        int parity = i % 2;
        try {
            interceptor.intercept(this, mediaPlayer);
        } catch (Throwable error) {
            ErrorLogger.log(decode(true, new int[]{}, "").intern(), decode(true, new int[]{}, "").intern(), error, false);
        }
        // The delegate is skipped when get() returns null, and the event then goes no further.
        if (get() != null) {
            int i2 = stateB + 19;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                get().onSeekComplete(mediaPlayer);
            } else {
                get().onSeekComplete(mediaPlayer);
                ((SeekCompleteListenerWrapper) null).superHashCode();
            }
        }
        int i3 = stateB + 97;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        int i4 = 52 / 0;
    }

    public interface SeekCompleteInterceptor {
        void intercept(SeekCompleteListenerWrapper wrapper, MediaPlayer mediaPlayer);
    }

    // Decodes an obfuscated string constant from a slice of keyChars.
    private static String decode(boolean reverse, int[] params, String mask) {
        // params holds start, length, shift and rotation in that order, so it needs at least four
        // entries. The order of the steps matters: the mask step, then the rotation, then the
        // reversal, then the shift.
        try {
            byte[] bytes = mask != null ? mask.getBytes("") : null;
            String result;
            synchronized (DecodeLock.lock) {
                int start = params[0];
                int len = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] slice = new char[len];
                System.arraycopy(keyChars, start, slice, 0, len);
                // Each character becomes twice its value, plus one when the mask byte is 1, minus
                // the previous output character; for example, 5 with mask byte 1 and a previous
                // output of 0 gives 11.
                if (bytes != null) {
                    char[] tmp = new char[len];
                    int prev = 0;
                    DecodeLock.position = 0;
                    while (DecodeLock.position < len) {
                        if (bytes[DecodeLock.position] == 1) {
                            tmp[DecodeLock.position] = (char) ((slice[DecodeLock.position] << 1) + 1 - prev);
                        } else {
                            tmp[DecodeLock.position] = (char) ((slice[DecodeLock.position] << 1) - prev);
                        }
                        prev = tmp[DecodeLock.position];
                        DecodeLock.position++;
                    }
                    slice = tmp;
                }
                // Rotates left by rotation places; for example, "abcde" with rotation 2 becomes
                // "cdeab".
                if (rotation > 0) {
                    char[] tmp = new char[len];
                    System.arraycopy(slice, 0, tmp, 0, len);
                    System.arraycopy(tmp, 0, slice, len - rotation, rotation);
                    System.arraycopy(tmp, rotation, slice, 0, len - rotation);
                }
                if (reverse) {
                    char[] tmp = new char[len];
                    DecodeLock.position = 0;
                    while (DecodeLock.position < len) {
                        tmp[DecodeLock.position] = slice[(len - DecodeLock.position) - 1];
                        DecodeLock.position++;
                    }
                    slice = tmp;
                }
                // Subtracts the shift from every character; a shift of 0 leaves the text
                // unchanged.
                if (shift > 0) {
                    DecodeLock.position = 0;
                    while (DecodeLock.position < len) {
                        slice[DecodeLock.position] = (char) (slice[DecodeLock.position] - params[2]);
                        DecodeLock.position++;
                    }
                }
                result = new String(slice);
            }
            return result;
        } catch (Throwable error) {
            // Passes any error, including checked encoding exceptions from getBytes, to the caller
            // as it is, without wrapping it.
            throw rethrow(error);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without being declared; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
