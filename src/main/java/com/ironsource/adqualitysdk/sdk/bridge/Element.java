/*
 * Base for nodes that are evaluated against an Environment and a JsBridge. Subclasses supply
 * render, and resolve keeps rendering while each result's value is itself an Element. Each element
 * holds an optional NamedValue context, which getContextId exposes as an integer and describe
 * exposes as text. formatArguments joins an argument array into one string. Its literal pieces,
 * like those of describe, come from decrypt, which works on shared decode state under a shared
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;

public abstract class Element {
    /**
     * Key mixed into every character in decrypt, both directly and multiplied by the character's
     * position.
     */
    private static long cipherKey = 2405931124252185943L;
    private static int flowCounter = 1;
    private static int flowMirror;
    /**
     * Optional context; when it is null, getContextId returns -1 and describe returns the empty
     * string.
     */
    private NamedValue context;

    public Element(NamedValue namedValue) {
        this.context = namedValue;
    }

    // Renders repeatedly while the result is itself an element
    public final EvalResult resolve(Environment environment, JsBridge jsBridge) {
        // Iterates instead of recursing, so a long chain of elements each rendering to the next
        // uses no extra stack depth.
        Element element = this;
        while (true) {
            EvalResult render = element.render(environment, jsBridge);
            int isElement = 0;
            // A null result from render ends resolution and is returned unchanged.
            if ((render != null ? 1 : 0) == 0) {
                return render;
            }
            int i = flowMirror + 125;
            flowCounter = i % 128;
            if ((i % 2 == 0 ? 38 : 9) != 9) {
                boolean valueIsElement = render.getValue() instanceof Element;
                int i2;
                try {
                    int i3 = 98 / 0;
                    i2 = valueIsElement ? 52 : 32;
                } catch (Throwable e) {
                    throw e;
                }
                if (i2 == 32) {
                    return render;
                }
            } else {
                if (render.getValue() instanceof Element) {
                    isElement = 1;
                }
                if (isElement != 1) {
                    return render;
                }
            }
            int i2 = flowCounter + 43;
            flowMirror = i2 % 128;
            int i3 = i2 % 2;
            // The Element carried in the result becomes the next one to render. For example, if A
            // renders to B and B renders to the value 5, resolve on A returns B's result.
            element = (Element) render.getValue();
        }
    }

    /**
     * Visits the arguments in order. An empty array yields an empty string, and a null array fails
     * at args.length.
     */
    static String formatArguments(Object[] args) {
        StringBuilder sb = new StringBuilder();
        int length = args.length;
        // first is cleared after the first argument, so the separator output of decrypt goes only
        // between entries and never before the first one.
        int first = 1;
        int index = 0;
        while (index < length) {
            int i = flowCounter + 43;
            flowMirror = i % 128;
            Object arg;
            if (i % 2 != 0) {
                arg = args[index];
                try {
                    int i3 = 47 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (first == 0) {
                    sb.append(decrypt("", -MotionEvent.axisFromString("")).intern());
                }
            } else {
                arg = args[index];
                if ((first == 0 ? 66 : 80) == 66) {
                    sb.append(decrypt("", -MotionEvent.axisFromString("")).intern());
                }
            }
            // String arguments get decrypt output on both sides. Other values, null included, go
            // through StringBuilder.append(Object).
            if ((arg instanceof String ? 31 : 32) != 32) {
                int i2 = flowCounter + 91;
                flowMirror = i2 % 128;
                int i3 = i2 % 2;
                sb.append(decrypt("", 1 - Color.blue(0)).intern());
                sb.append(arg);
                sb.append(decrypt("", Color.blue(0) + 1).intern());
            } else {
                sb.append(arg);
                int i2 = flowMirror + 107;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            }
            index++;
            int i2 = flowCounter + 63;
            flowMirror = i2 % 128;
            int i3 = i2 % 2;
            first = 0;
        }
        return sb.toString();
    }

    /**
     * Returns the context's integer value, or -1 as the marker for no context.
     */
    public final int getContextId() {
        if ((this.context != null ? 36 : 25) != 25) {
            int i = flowCounter + 85;
            flowMirror = i % 128;
            int i1 = i % 2;
            int value = this.context.getValue();
            int i3 = flowCounter + 15;
            flowMirror = i3 % 128;
            int i4 = i3 % 2;
            return value;
        }
        return -1;
    }

    /**
     * Returns the empty string when there is no context, otherwise decrypt output followed by the
     * context's string form.
     */
    public final String describe() {
        int i = flowCounter + 57;
        flowMirror = i % 128;
        if ((i % 2 != 0 ? 88 : 36) != 36) {
            NamedValue namedValue = this.context;
            try {
                int i1 = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (namedValue == null) {
                return "";
            }
        } else if (this.context == null) {
            return "";
        }
        String sb = new StringBuilder()
                .append(decrypt("",
                -TextUtils.lastIndexOf("", '0', 0, 0)).intern()).append(this.context).toString();
        int i1 = flowMirror + 99;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        return sb;
    }

    /**
     * Passes the key, the characters and keyBit to ArrayDecodeState.prepare. Each prepared
     * character from index 4 onward is then XORed with one of the first four (index mod 4) and
     * with its distance from index 4 times cipherKey, truncated to a char. The first four
     * characters are left out of the result. The lock stops concurrent callers from sharing index
     * and position during the loop.
     */
    private static String decrypt(String encoded, int keyBit) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (ArrayDecodeState.lock) {
            char[] prepared = ArrayDecodeState.prepare(cipherKey, chars, keyBit);
            ArrayDecodeState.index = 4;
            while (ArrayDecodeState.index < prepared.length) {
                ArrayDecodeState.position = ArrayDecodeState.index - 4;
                prepared[ArrayDecodeState.index] = (char) (int) (prepared[ArrayDecodeState.index] ^ prepared[ArrayDecodeState.index % 4] ^ ArrayDecodeState.position * cipherKey);
                ArrayDecodeState.index++;
            }
            decoded = new String(prepared, 4, prepared.length - 4);
        }
        return decoded;
    }

    /**
     * Performs one evaluation step. The result may hold another Element, which resolve then
     * renders in turn.
     */
    public abstract EvalResult render(Environment environment, JsBridge jsBridge);
}
