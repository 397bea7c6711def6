/*
 * Sends the owner pipeline's next batch. If anything is thrown, it logs an error and hands the
 * pipeline to EventPipeline.retryLater.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

final class SendBatchTask extends ReportingRunnable {
    private static int flowStep = 0;

    private static int flowState = 1;
    private static char key0 = (char) 53203;
    private static char key3 = (char) 39877;
    private static char key2 = (char) 47764;
    private static char key1 = (char) 10108;
    private BatchCountCallback owner;

    SendBatchTask(BatchCountCallback owner) {
        super();
        this.owner = owner;
    }


    @Override
    public final void execute() {
        // The parity of next picks the branch. With flowStep at 0, next is 45, which is odd, so
        // the first branch runs; flowState keeps next modulo 128.
        int next = flowStep + 45;
        flowState = next % 128;
        try {
            if (next % 2 != 0) {
                EventPipeline.sendNextBatch(owner.pipeline);
            } else {
                EventPipeline.sendNextBatch(owner.pipeline);
                int length = ((Object[]) null).length;
            }
        } catch (Throwable error) {
            // The scroll friction comparison yields 1, 0 or -1, so the message length passed to
            // decode is 31, 32 or 33.
            SdkLog.error(decode("", TextUtils.indexOf("", "") + 9).intern(), decode("", 32 - (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1))).intern(), error);
            EventPipeline.retryLater(owner.pipeline);
        }

    }

    // Decodes an obfuscated string constant.
    private static String decode(String text, int len) {
        // text must have an even length, because each step reads index and index + 1. len must not
        // exceed that length.
        char[] chars = text != null ? text.toCharArray() : null;

        // The loop counter is the shared static TeaDecodeState.index, so the lock keeps concurrent
        // decodes from advancing each other's position.
        synchronized (TeaDecodeState.lock) {
            char[] out = new char[chars.length];

            for (TeaDecodeState.index = 0; TeaDecodeState.index < chars.length; TeaDecodeState.index += 2) {
                char[] v = new char[]{chars[TeaDecodeState.index], chars[TeaDecodeState.index + 1]};
                int sum = 58224;

                int round;
                // Each pair gets 16 rounds, undoing the rounds with key0 to key3. The char
                // arithmetic wraps to 16 bits, and sum drops by 40503 per round.
                for (round = 0; round < 16; ++round) {
                    v[1] -= (v[0] + sum ^ (v[0] << 4) + key0 ^ (v[0] >>> 5) + key1);
                    v[0] -= (v[1] + sum ^ (v[1] << 4) + key2 ^ (v[1] >>> 5) + key3);
                    sum -= 40503;
                }

                out[TeaDecodeState.index] = v[0];
                out[TeaDecodeState.index + 1] = v[1];
            }

            return new String(out, 0, len);
        }
    }
}
