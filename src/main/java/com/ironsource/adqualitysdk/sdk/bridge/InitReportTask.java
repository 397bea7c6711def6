/*
 * Reports the init result to the controller's init listener. When the session manager is missing
 * or not finished, it calls adQualitySdkInitFailed with CONNECTOR_LOAD_TIMEOUT and a decoded
 * message; otherwise it calls adQualitySdkInitSuccess. decodeText shifts each char by an offset
 * less the static mask, rotates the array left by shift places, and can reverse it, all under the
 * CipherState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

final class InitReportTask extends Action {

    private static int sequence;
    private static int mask = 32;
    private static int step = 1;
    /**
     * InitTask whose controller supplies the session manager and the listener.
     */
    private InitTask owner;

    InitReportTask(InitTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        int next = step + 87;
        sequence = next % 128;
        int parity = next % 2;
        // A null session manager and an unfinished one both lead to the timeout failure;
        // finished() is reached only when the manager is non-null.
        if ((AdQualityController.getSessionManager(owner.controller) != null ? 62 : 34) != 62
                || (AdQualityController.getSessionManager(owner.controller).finished() ? 1 : 0) != 1) {
            // Returning right after this call means the listener gets the failure here and not the
            // success callback below.
            owner.controller.getInitListener().adQualitySdkInitFailed(ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT,
                    decodeText(false, View.MeasureSpec.makeMeasureSpec(0, 0) + 28,
                            53 - (KeyEvent.getMaxKeyCode() >> 16), 124 - View.MeasureSpec.getSize(0), "")
                            .intern());
            return;
        }
        int next2 = step + 95;
        sequence = next2 % 128;
        if ((next2 % 2 != 0 ? 13 : 89) != 89) {
            owner.controller.getInitListener().adQualitySdkInitSuccess();
            try {
                ((InitReportTask) null).superHashCode();
            } finally {
            }
        } else {
            owner.controller.getInitListener().adQualitySdkInitSuccess();
        }
    }

    private static String decodeText(boolean reverse, int shift, int length, int offset, String text) {
        char[] chars = (char[])(text != null ? text.toCharArray() : text);
        String result;
        synchronized (CipherState.lock) {
            // Only the first length chars of text are read, so text must be at least length chars
            // long.
            char[] out = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                CipherState.value = chars[CipherState.index];
                // Each char becomes value + offset - mask, wrapped to 16 bits; with offset 124 and
                // mask 32 the net shift is +92, so 'A' (65) becomes 157.
                out[CipherState.index] = (char)(CipherState.value + offset);
                out[CipherState.index] -= mask;
                CipherState.index++;
            }
            // Left rotation by shift: with length 5 and shift 2, "abcde" becomes "cdeab". shift
            // must not exceed length, or arraycopy throws.
            if (shift > 0) {
                CipherState.shift = shift;
                char[] tmp = new char[length];
                System.arraycopy(out, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, out, length - CipherState.shift, CipherState.shift);
                System.arraycopy(tmp, CipherState.shift, out, 0, length - CipherState.shift);
            }
            // Reversal runs after the rotation, so swapping the two steps would change the output.
            if (reverse) {
                char[] tmp = new char[length];
                CipherState.index = 0;
                while (CipherState.index < length) {
                    tmp[CipherState.index] = out[length - CipherState.index - 1];
                    CipherState.index++;
                }
                out = tmp;
            }
            result = new String(out);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
