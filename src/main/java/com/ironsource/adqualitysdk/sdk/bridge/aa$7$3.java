package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

final class aa$7$3 extends ReportingRunnable {
    private static int flowStep = 0;

    private static int flowState = 1;
    private static char key0 = (char) 53203;
    private static char key3 = (char) 39877;
    private static char key2 = (char) 47764;
    private static char key1 = (char) 10108;
    private aa$7 owner;

    aa$7$3(aa$7 owner) {
        super();
        this.owner = owner;
    }


    @Override
    public final void execute() {
        int next = flowStep + 45;
        flowState = next % 128;
        try {
            if (next % 2 != 0) {
                aa.access$30800(owner.pipeline);
            } else {
                aa.access$30800(owner.pipeline);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable error) {
            Logger2.error(decode("", TextUtils.indexOf("", "") + 9).intern(), decode("", 32 - (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1))).intern(), error);
            aa.access$30600(owner.pipeline);
        }

    }

    // Decodes an obfuscated string constant.
    private static String decode(String text, int len) {
        char[] chars = text != null ? text.toCharArray() : null;

        synchronized (m.lock) {
            char[] out = new char[chars.length];

            for (m.index = 0; m.index < chars.length; m.index += 2) {
                char[] v = new char[]{chars[m.index], chars[m.index + 1]};
                int sum = 58224;

                int round;
                for (round = 0; round < 16; ++round) {
                    v[1] -= (v[0] + sum ^ (v[0] << 4) + key0 ^ (v[0] >>> 5) + key1);
                    v[0] -= (v[1] + sum ^ (v[1] << 4) + key2 ^ (v[1] >>> 5) + key3);
                    sum -= 40503;
                }

                out[m.index] = v[0];
                out[m.index + 1] = v[1];
            }

            return new String(out, 0, len);
        }
    }
}
