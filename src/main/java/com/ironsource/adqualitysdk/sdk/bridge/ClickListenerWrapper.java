/*
 * Wraps a View.OnClickListener so that each click is first reported to a ClickCallback and then
 * passed on to the wrapped listener, which ListenerHolder keeps and get() returns. A throwable
 * from the callback is caught and handed to ErrorLogger with two strings built by decodeText, so
 * the wrapped listener still runs after a failing callback. decodeText reads the static character
 * table while holding DecoderState.lock, because its loop index lives in that shared state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class ClickListenerWrapper extends ListenerHolder<View.OnClickListener>
        implements View.OnClickListener {

    /**
     * Receives each click before the wrapped listener; a null callback would throw inside the try
     * below, and that throwable is logged like any other.
     */
    private ClickCallback callback;
    private static int sIndex = 1;
    private static int sSeed;
    private static long sKey = 1965358422181429391L;
    private static char[] sTable = {};

    public ClickListenerWrapper(final View.OnClickListener listener,
            final ClickCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = sSeed + 39;
        sIndex = i % 128;
        boolean evenCounter = (i % 2 == 0);
        try {
            if(evenCounter){
                callback.onWrappedClick(this, view);
                // Deliberate division by zero on an even counter.
                int trap = 83 / 0;
            }
            else{
                callback.onWrappedClick(this, view);
            }

        } catch (Throwable throwable) {
            int length = KeyEvent.keyCodeFromString("") + 24;
            float minVolume = AudioTrack.getMinVolume();
            float maxVolume = AudioTrack.getMaxVolume();
            ErrorLogger.log(
                    decodeText(length,
                            minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                            (char)((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)).intern(),
                    decodeText(28 + View.MeasureSpec.getSize(0),
                            24-(ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            (char)(14099 - Color.argb(0, 0, 0, 0) << 0)).intern(), throwable, false);
        }

        // A null wrapped listener is allowed, and the click is then only reported to the callback.
        if (get() != null) {
            get().onClick(view);
        }

        sSeed = (sIndex + 53) % 128;

    }

    public interface ClickCallback {
        void onWrappedClick(ClickListenerWrapper clickListenerWrapper, View view);
    }

    // Decodes an obfuscated string constant from the character table.
    private static String decodeText(int length, int offset, char key) {
        int counter;
        char[] chars;
        // The lock is needed because the loop index is the static DecoderState.index, which every
        // caller shares.
        synchronized (DecoderState.lock) {
            chars = new char[length];
            for (DecoderState.index = 0; DecoderState.index < length; ++DecoderState.index) {
                counter = DecoderState.index;
                // Each char XORs the table entry at counter plus offset with counter times sKey
                // and with key; the long result is cut to char, so only its low 16 bits count.
                chars[DecoderState.index] = (char)(sTable[counter + offset] ^ counter * sKey ^ key);
            }
            return new String(chars);
        }
    }
}
