package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

final class aa$1 implements Thread.UncaughtExceptionHandler {
    private static int ﻐ = 1;
    private static int ｋ = 0;
    private static char ﾇ = (char) 5;
    private static char[] ﾒ = {};

    private aa val$ﻛ;
    aa$1(aa config) {
        this.val$ﻛ = config;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        int next = ｋ + 47;
        ﻐ = next % 128;
        int parity = next % 2;
        ErrorLogger.log(ｋ((byte) (63 - KeyEvent.getDeadChar(0, 0)),
                "", 9 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(),
                ｋ((byte) (98 - TextUtils.indexOf("", '0', 0)),
                        "", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18).intern(),
                ｋ((byte) (16777230 + Color.rgb(0, 0, 0)),
                        "", (0 + TextUtils.indexOf("", '0', 0) + 10)).intern()
                , throwable);
        val$ﻛ.ﾇ();
        aa.access$31800(val$ﻛ).uncaughtException(thread, throwable);
        int after = ｋ + 25;
        ﻐ = after % 128;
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
    private static String ｋ(byte key, String s, int len) {
        char[] c = s == null ? null : s.toCharArray();
        String result = null;
        synchronized (f.ﺙ) {
            char[] table = aa$1.ﾒ;
            char radixCase = aa$1.ﾇ;
            char[] buf = new char[len];
            if (len % 2 != 0) {
                len--;
                buf[len] = (char) (c[len] - key);
            }
            if (len > 1) {
                f.ﾒ = 0;
                while (f.ﾒ < len) {
                    f.ﻛ = c[f.ﾒ];
                    f.ﾇ = c[f.ﾒ + 1];
                    if (f.ﻛ == f.ﾇ) {
                        buf[f.ﾒ] = (char) (f.ﻛ - key);
                        buf[f.ﾒ + 1] = (char) (f.ﾇ - key);
                    } else {
                        f.ﻐ = f.ﻛ / radixCase;
                        f.ﱟ = f.ﻛ % radixCase;
                        f.ｋ = f.ﾇ / radixCase;
                        f.ﻏ = f.ﾇ % radixCase;
                        if (f.ﱟ == f.ﻏ) {
                            f.ﻐ = (f.ﻐ + radixCase - 1) % radixCase;
                            f.ｋ = (f.ｋ + radixCase - 1) % radixCase;
                            int idx1 = f.ﻐ * radixCase + f.ﱟ;
                            int idx2 = f.ｋ * radixCase + f.ﻏ;
                            buf[f.ﾒ] =  table[idx1];
                            buf[f.ﾒ + 1] =  table[idx2];
                        } else if (f.ﻐ == f.ｋ) {
                            f.ﱟ = (f.ﱟ + radixCase - 1) % radixCase;
                            f.ﻏ = (f.ﻏ + radixCase - 1) % radixCase;
                            int idx1 = f.ﻐ * radixCase + f.ﱟ;
                            int idx2 = f.ｋ * radixCase + f.ﻏ;
                            buf[f.ﾒ] =  table[idx1];
                            buf[f.ﾒ + 1] =  table[idx2];
                        } else {
                            int idx1 = f.ﻐ * radixCase + f.ﻏ;
                            int idx2 = f.ｋ * radixCase + f.ﱟ;
                            buf[f.ﾒ] =  table[idx1];
                            buf[f.ﾒ + 1] =  table[idx2];
                        }
                    }
                    f.ﾒ += 2;
                }
            }
            result = new String(buf);
        }
        return result;
    }
}
