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

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener onCompletionListener, CompletionCallback completionCallback) {
        super(onCompletionListener);
        this.callback = completionCallback;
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

        if (get() != null) {
            get().onCompletion(mediaPlayer);
        }
    }

    // Decodes an obfuscated string constant from bytes, chars or ints, in reverse order.
    private static String decodeText(String chars, int[] iArr, int i, String str) {
        try {
            byte[] bytes = str != null ? str.getBytes("") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            char[] concat;
            synchronized (SharedState.lock) {

                char[] cArr = sTable;
                int i2 = sOffset;
                if (sUseBytes) {
                    SharedState.stateB = bytes.length;
                    concat = new char[SharedState.stateB];

                    for (SharedState.stateA = 0; SharedState.stateA < SharedState.stateB; ++SharedState.stateA) {
                        concat[SharedState.stateA] = (char) (cArr[bytes[(SharedState.stateB - 1) - SharedState.stateA] + i] - i2);
                    }
                } else if (sUseChars) {
                    SharedState.stateB = charArray.length;
                    concat = new char[SharedState.stateB];
                    for (SharedState.stateA = 0; SharedState.stateA < SharedState.stateB; ++SharedState.stateA) {
                        concat[SharedState.stateA] = (char) (cArr[charArray[(SharedState.stateB - 1) - SharedState.stateA] - i] - i2);
                    }
                } else {
                    SharedState.stateB = iArr.length;
                    concat = new char[SharedState.stateB];
                    for (SharedState.stateA = 0; SharedState.stateA < SharedState.stateB; ++SharedState.stateA) {
                        concat[SharedState.stateA] = (char) (cArr[iArr[(SharedState.stateB - 1) - SharedState.stateA] - i] - i2);
                    }
                }
                return new String(concat);
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface CompletionCallback {
        void onWrappedCompletion(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer);
    }
}
