package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

final class aa$1 implements Thread.UncaughtExceptionHandler {
    private static int flowState = 1;
    private static int flowStep = 0;
    private static char radix = (char) 5;
    private static char[] table = {};

    private aa pipeline;
    aa$1(aa pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        int next = flowStep + 47;
        flowState = next % 128;
        int parity = next % 2;
        ErrorLogger.log(decode((byte) (63 - KeyEvent.getDeadChar(0, 0)),
                "", 9 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(),
                decode((byte) (98 - TextUtils.indexOf("", '0', 0)),
                        "", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18).intern(),
                decode((byte) (16777230 + Color.rgb(0, 0, 0)),
                        "", (0 + TextUtils.indexOf("", '0', 0) + 10)).intern()
                , throwable);
        pipeline.flushNow();
        aa.access$31800(pipeline).uncaughtException(thread, throwable);
        int after = flowStep + 25;
        flowState = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((aa$1) null).super$hashCode();
            return;
        } catch (Throwable rethrown) {
            throw rethrown;
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    // Decodes an obfuscated string constant.
    private static String decode(byte key, String s, int len) {
        char[] c = s == null ? null : s.toCharArray();
        String result = null;
        synchronized (f.lock) {
            char[] table = aa$1.table;
            char radixCase = aa$1.radix;
            char[] buf = new char[len];
            if (len % 2 != 0) {
                len--;
                buf[len] = (char) (c[len] - key);
            }
            if (len > 1) {
                f.index = 0;
                while (f.index < len) {
                    f.first = c[f.index];
                    f.second = c[f.index + 1];
                    if (f.first == f.second) {
                        buf[f.index] = (char) (f.first - key);
                        buf[f.index + 1] = (char) (f.second - key);
                    } else {
                        f.firstRow = f.first / radixCase;
                        f.firstColumn = f.first % radixCase;
                        f.secondRow = f.second / radixCase;
                        f.secondColumn = f.second % radixCase;
                        if (f.firstColumn == f.secondColumn) {
                            f.firstRow = (f.firstRow + radixCase - 1) % radixCase;
                            f.secondRow = (f.secondRow + radixCase - 1) % radixCase;
                            int idx1 = f.firstRow * radixCase + f.firstColumn;
                            int idx2 = f.secondRow * radixCase + f.secondColumn;
                            buf[f.index] =  table[idx1];
                            buf[f.index + 1] =  table[idx2];
                        } else if (f.firstRow == f.secondRow) {
                            f.firstColumn = (f.firstColumn + radixCase - 1) % radixCase;
                            f.secondColumn = (f.secondColumn + radixCase - 1) % radixCase;
                            int idx1 = f.firstRow * radixCase + f.firstColumn;
                            int idx2 = f.secondRow * radixCase + f.secondColumn;
                            buf[f.index] =  table[idx1];
                            buf[f.index + 1] =  table[idx2];
                        } else {
                            int idx1 = f.firstRow * radixCase + f.secondColumn;
                            int idx2 = f.secondRow * radixCase + f.firstColumn;
                            buf[f.index] =  table[idx1];
                            buf[f.index + 1] =  table[idx2];
                        }
                    }
                    f.index += 2;
                }
            }
            result = new String(buf);
        }
        return result;
    }
}
