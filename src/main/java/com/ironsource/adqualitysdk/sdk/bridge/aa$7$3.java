package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

final class aa$7$3 extends ReportingRunnable {
    private static int ﱟ = 0;

    private static int ﻏ = 1;
    private static char ﻐ = (char) 53203;
    private static char ｋ = (char) 39877;
    private static char ﾇ = (char) 47764;
    private static char ﾒ = (char) 10108;
    private aa$7 ﻛ;

    aa$7$3(aa$7 owner) {
        super();
        this.ﻛ = owner;
    }


    @Override
    public final void execute() {
        int next = ﱟ + 45;
        ﻏ = next % 128;
        try {
            if (next % 2 != 0) {
                aa.access$30800(ﻛ.this$0);
            } else {
                aa.access$30800(ﻛ.this$0);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable error) {
            Logger2.error(ｋ("", TextUtils.indexOf("", "") + 9).intern(), ｋ("", 32 - (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1))).intern(), error);
            aa.access$30600(ﻛ.this$0);
        }

    }

    // Decodes an obfuscated string constant.
    private static String ｋ(String text, int len) {
        char[] chars = text != null ? text.toCharArray() : null;

        synchronized (m.ﾒ) {
            char[] out = new char[chars.length];

            for (m.ﻛ = 0; m.ﻛ < chars.length; m.ﻛ += 2) {
                char[] v = new char[]{chars[m.ﻛ], chars[m.ﻛ + 1]};
                int sum = 58224;

                int round;
                for (round = 0; round < 16; ++round) {
                    v[1] -= (v[0] + sum ^ (v[0] << 4) + ﻐ ^ (v[0] >>> 5) + ﾒ);
                    v[0] -= (v[1] + sum ^ (v[1] << 4) + ﾇ ^ (v[1] >>> 5) + ｋ);
                    sum -= 40503;
                }

                out[m.ﻛ] = v[0];
                out[m.ﻛ + 1] = v[1];
            }

            String result = new String(out, 0, len);
            return result;
        }
    }
}
