/*
 * Wraps a view's touch listener so that an interceptor sees each touch event before the wrapped
 * listener does. The interceptor's boolean result is ignored, and its errors are logged under a
 * decoded tag and message. The wrapper returns the delegate's result, or false when get() is null,
 * so a missing delegate never consumes the event.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchListenerWrapper extends ListenerHolder<View.OnTouchListener>
        implements View.OnTouchListener {

    private static char keyChar = (char) 0x6084;
    private static int stateA = 1;
    private static long keyLong = 0;
    private static int stateB = 0;
    private static int keyInt = 0;

    /**
     * Receives this wrapper, the view and the event on every touch.
     */
    private TouchInterceptor handler;

    public TouchListenerWrapper(View.OnTouchListener delegate, TouchInterceptor handler) {
        super(delegate);
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            handler.intercept(this, v, event);
            int i = stateA + 23;
            stateB = i % 128;
            int parity = i % 2;
        } catch (Throwable t) {
            // Both the log tag and the message are produced by decode, and the values passed to it
            // come from platform calls.
            String tag = decode("\0\0\0\0", Process.getGidForName("") + 1,
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16), "", "").intern();
            int offset = Process.getThreadPriority(0) + 20 >> 6;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ErrorLogger.log(tag, decode("\0\0\0\0", offset,
                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 7685), "", "").intern(), t, false);
        }
        if (get() == null) {
            int i2 = stateB + 19;
            stateA = i2 % 128;
            if (i2 % 2 != 0) {
                return false;
            }
            ((TouchListenerWrapper) null).superHashCode();
            return false;
        }
        int i3 = stateB + 27;
        stateA = i3 % 128;
        int parity = i3 % 2;
        // Whether the touch is consumed depends only on the delegate, not on the interceptor.
        return get().onTouch(v, event);
    }

    public interface TouchInterceptor {
        boolean intercept(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent);
    }

    // Decodes an obfuscated string constant.
    private static String decode(String key, int offset, char mask, String seed, String data) {
        // seed and key each need at least four characters, because the state indices wrap modulo
        // 4. The mask is XORed into the first seed character and the offset is added to the third
        // key character. Each output character is then produced by updating one state slot through
        // multiply, add and divide steps, and XORing it with the data character and the static
        // keys.
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        // The lock guards the shared index and current fields, which every call overwrites.
        synchronized (SharedCipherState.lock) {
            char[] seedA = seedChars.clone();
            char[] seedB = keyChars.clone();
            seedA[0] = (char) (mask ^ seedA[0]);
            seedB[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] out = new char[dataLength];
            SharedCipherState.index = 0;
            while (SharedCipherState.index < dataLength) {
                int idx1 = (SharedCipherState.index + 2) % 4;
                int idx2 = (SharedCipherState.index + 3) % 4;
                SharedCipherState.current = (char) ((seedA[SharedCipherState.index % 4] * 32718 + seedB[idx1]) % 65535);
                seedB[idx2] = (char) ((seedA[idx2] * 32718 + seedB[idx1]) / 65535);
                seedA[idx2] = SharedCipherState.current;
                int idx3 = SharedCipherState.index;
                out[idx3] = (char) (seedA[idx2] ^ dataChars[SharedCipherState.index] ^ keyLong ^ keyInt ^ keyChar);
                SharedCipherState.index++;
            }
            return new String(out);
        }
    }

    /**
     * Gives the class access to the inherited identity hash code.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
