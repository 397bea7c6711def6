package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Iterator;

final class aa$3$2 implements ResultHandler {
    private static int ﻐ = 1;
    private static char ｋ = (char) 6;
    private static int ﾒ = 0;
    private static char[] ﻛ = {};

    final aa$3 this$1;
    aa$3$2(aa$3 parent) {
        this.this$1 = parent;
    }

    @Override
    public final void handle(HttpResponse response) {
        int code = response.getStatus().getCode();
        String message = response.getStatus().getMessage();
        boolean success = false;
        if (code >= 200 && code <= 299) {
            success = true;
            Logger2.log(ﻐ((byte) ((KeyEvent.getMaxKeyCode() >> 16) + 95), "", (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)) + 8).intern(),
                    ﻐ((byte) (70 - KeyEvent.normalizeMetaState(0)), "", (ViewConfiguration.getJumpTapTimeout() >> 16) + 37).intern() + this$1.val$ﾇ);

        } else {
            if (code == 403) {
                synchronized (this$1.this$0) {


                    for (Object aCallback : aa.access$30200(this$1.this$0)) {
                        ConsentManager.Completion callback = (ConsentManager.Completion) aCallback;
                        MainThread.post(new aa$3$2$4(callback));
                    }

                }
            } else {
                Logger2.log(ﻐ((byte) (95 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "", TextUtils.lastIndexOf("", '0', 0, 0) + 10).intern(), (new StringBuilder()).append(ﻐ((byte) (70 - ExpandableListView.getPackedPositionGroup(0L)), "", 51 - View.getDefaultSize(0, 0)).intern()).append(code).append(ﻐ((byte) (ExpandableListView.getPackedPositionGroup(0L) + 42), "", 1 - (ViewConfiguration.getTapTimeout() >> 16)).intern()).append(message).toString());
            }

            success = false;
        }

        if (success) {
            Iterator records = this$1.val$ﻛ.iterator();

            while (records.hasNext()) {
                TimedRecord record = (TimedRecord) records.next();
                aa.access$30400(this$1.this$0).sendRequest(record.getStore());
            }

            MainThread.post(new aa$3$2$2(this, response));
        } else {
            MainThread.post(new aa$3$2$3(this, response, code, message));
        }


    }

    @Override
    public final void handle(HttpResponse response, String message) {
        MainThread.post(new aa$3$2$5(this, response, message));
        int next = ﾒ + 31;
        ﻐ = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string constant.
    private static String ﻐ(byte key, String s, int len) {
        char[] c = s == null ? null : s.toCharArray();
        String result = null;
        synchronized (f.ﺙ) {
            char[] table = aa$3$2.ﻛ;
            char radixCase = aa$3$2.ｋ;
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
                            buf[f.ﾒ] = table[idx1];
                            buf[f.ﾒ + 1] = table[idx2];
                        } else if (f.ﻐ == f.ｋ) {
                            f.ﱟ = (f.ﱟ + radixCase - 1) % radixCase;
                            f.ﻏ = (f.ﻏ + radixCase - 1) % radixCase;
                            int idx1 = f.ﻐ * radixCase + f.ﱟ;
                            int idx2 = f.ｋ * radixCase + f.ﻏ;
                            buf[f.ﾒ] = table[idx1];
                            buf[f.ﾒ + 1] = table[idx2];
                        } else {
                            int idx1 = f.ﻐ * radixCase + f.ﻏ;
                            int idx2 = f.ｋ * radixCase + f.ﱟ;
                            buf[f.ﾒ] = table[idx1];
                            buf[f.ﾒ + 1] = table[idx2];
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
