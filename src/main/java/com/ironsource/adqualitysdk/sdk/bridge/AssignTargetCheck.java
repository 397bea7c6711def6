/*
 * The callback for a ResultProcessor rule that evaluates its arguments and passes the element on
 * only when it is a VariableRef or an Assignment. Any other result is reported through
 * ResultProcessor.sendError, with a decoded prefix followed by the element, and null is returned.
 * The static flowCounter and flowMirror are stepped during each check and only steer branch
 * choices.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

import java.util.List;

final class AssignTargetCheck implements ResultProcessor.ResultCallback {
    private static int flowCounter = 1;
    private static int flowMirror;
    /**
     * These are the four 16-bit key words decode mixes into every round.
     */
    private static char key3 = '\u929b';
    private static char key0 = '\u4d82';
    private static char key1 = '\u72bf';
    private static char key2 = '\u23b5';
    private ResultProcessor processor;

    AssignTargetCheck(ResultProcessor resultProcessor) {
        this.processor = resultProcessor;
    }

    @Override
    public final Object apply(List args) {
        int i = flowCounter + 115;
        flowMirror = i % 128;
        int i1 = i % 2;
        Element result = checkResult(args);
        int i2 = flowCounter + 119;
        flowMirror = i2 % 128;
        int i3 = i2 % 2;
        return result;
    }

    // Accepts only variables and composite elements, reports anything else
    private Element checkResult(List<Argument> args) {
        // The processor evaluates the argument list first. Only the resulting element's type
        // decides acceptance.
        Element result = this.processor.evaluate(args);
        boolean isVariable = result instanceof VariableRef;
        int i = 0;
        checked: {
            if ((!isVariable ? 1 : 0) == 1) {
                int i1 = flowCounter + 81;
                flowMirror = i1 % 128;
                if (i1 % 2 != 0) {
                    boolean isComposite = result instanceof Assignment;
                    int i2;
                    try {
                        int length = ((Object[]) null).length;
                        i2 = isComposite ? 1 : 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (i2 == 1) {
                        break checked;
                    }
                } else if (result instanceof Assignment) {
                    break checked;
                }
                ResultProcessor.sendError(processor,
                        new StringBuilder()
                        .append(decode("",
                        30 - TextUtils.indexOf("", '0')).intern()).append(result).toString());
                return null;
            }
        }
        int i1 = flowMirror + 111;
        flowCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : i) != 1) {
            try {
                ((AssignTargetCheck) null).superHashCode();
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    /**
     * The input is read in pairs of chars, so its length must be even, and length must not exceed
     * it. SharedCounter.index is a shared static cursor, which is why the loop runs inside the
     * lock.
     */
    private static String decode(String encoded, int length) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (SharedCounter.lock) {
            char[] out = new char[chars.length];
            SharedCounter.index = 0;
            char[] pair = new char[2];
            while (SharedCounter.index < chars.length) {
                pair[0] = chars[SharedCounter.index];
                pair[1] = chars[SharedCounter.index + 1];
                // sum starts at 58224 and drops by 40503 each round, so it is 17721 after the
                // first round. Int arithmetic lets it go negative and wrap.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // + binds tighter than ^, so each half is reduced by (other + sum) ^ ((other
                    // << 4) + key) ^ ((other >>> 5) + key). Storing into char keeps only the low
                    // 16 bits.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key0 ^ (pair[0] >>> 5) + key1;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key2 ^ (pair[1] >>> 5) + key3;
                    sum -= 40503;
                }
                out[SharedCounter.index] = pair[0];
                out[SharedCounter.index + 1] = pair[1];
                SharedCounter.index += 2;
            }
            decoded = new String(out, 0, length);
        }
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
