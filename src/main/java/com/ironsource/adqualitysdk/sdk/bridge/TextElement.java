/*
 * An Element whose render passes its text and a decoded string to StringUtils.cutTail, looks the
 * outcome up in the bridge's scope, and wraps that in an EvalResult. The text is canonicalized
 * through StringCache when the element is built. equals and hashCode depend only on that text and
 * treat two null texts as equal. decodeString builds the decoded string from the static tables
 * under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class TextElement extends Element {
    private static short[] shortTable;
    private static int flowMirror;
    private static int flowCounter = 1;
    private static int charBase = 1368830893;
    private static int indexBase = -900309323;
    private static int bias = 87;
    private static byte[] byteTable = {};
    /**
     * Canonical instance from StringCache. It may be null, and both equals and hashCode handle
     * that case.
     */
    private String text;

    public TextElement(String text, NamedValue context) {
        super(context);
        // Elements with equal texts share one String instance.
        this.text = StringCache.canonicalize(text);
    }

    @Override
    public final EvalResult render(Environment environment, JsBridge bridge) {
        // The decoded argument is rebuilt on every render call rather than cached. The lookup
        // result becomes the value, so if it is an Element, resolve renders it next.
        EvalResult result = new EvalResult(bridge.getScope()
                .lookup(StringUtils.cutTail(text,
                decodeString(-1368830847 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (byte) (-99 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                (short) (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.indexOf("", "", 0) - 88,
                View.combineMeasuredStates(0, 0) + 900309323).intern())));
        int i = flowCounter + 109;
        flowMirror = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            return result;
        }
        try {
            ((TextElement) null).superHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String toString() {
        int i = flowCounter + 99;
        flowMirror = i % 128;
        int i1 = i % 2;
        // Returns the raw stored text, which may be null.
        String text = this.text;
        int i2 = flowMirror + 115;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Rejects null and any object whose runtime class differs.
        if ((obj != null ? 0 : 1) != 0 || (getClass() != obj.getClass() ? 98 : 64) != 64) {
            return false;
        }
        TextElement textElement = (TextElement) obj;
        if (this.text != null) {
            int i = flowMirror + 73;
            flowCounter = i % 128;
            int i1 = i % 2;
            boolean equals = this.text.equals(textElement.text);
            int i2 = flowMirror + 5;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            return equals;
        }
        // When this text is null, the two are equal only if the other text is null too.
        if ((textElement.text == null ? 0 : 1) != 0) {
            return false;
        }
        int i = flowCounter + 101;
        flowMirror = i % 128;
        int i1 = i % 2;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null text hashes to 0, consistent with equals treating two null texts as equal.
        if ((this.text != null ? 0 : 1) != 0) {
            int i = flowMirror + 81;
            flowCounter = i % 128;
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                try {
                    int i1 = 93 / 0;
                    return 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return 0;
        }
        int i = flowCounter + 121;
        flowMirror = i % 128;
        int i1 = i % 2;
        return this.text.hashCode();
    }

    /**
     * The length is lengthOffset + bias. When that sum is -1, the length is instead read from
     * byteTable (or from shortTable if byteTable is null) at indexBase + indexOffset, plus bias.
     * The first char is base + charBase. Each later char is the previous char plus (entry + delta)
     * XOR xorKey. A length of zero or less yields an empty string.
     */
    private static String decodeString(int base, byte xorKey, short delta, int lengthOffset, int indexOffset) {
        String decoded;
        synchronized (PrimitiveState.lock) {
            StringBuilder sb = new StringBuilder();
            int length = lengthOffset + bias;
            int zero = 0;
            int fromTable;
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteTable != null) {
                    length = (byte) (byteTable[indexBase + indexOffset] + bias);
                } else {
                    length = (short) (shortTable[indexBase + indexOffset] + bias);
                }
            }
            if (length > 0) {
                // Reading starts at the highest entry and moves down. For example, with a table
                // length of 3 at position p, the entries read are p+2 and then p+1, which skips
                // the length entry itself.
                PrimitiveState.offset = indexOffset + length - 2 + indexBase + (fromTable != 0 ? 1 : zero);
                PrimitiveState.key = xorKey;
                PrimitiveState.current = (char) (base + charBase);
                sb.append(PrimitiveState.current);
                PrimitiveState.previous = PrimitiveState.current;
                PrimitiveState.count = 1;
                // count starts at 1 because the first char is already appended, so length-1 table
                // entries are consumed.
                while (PrimitiveState.count < length) {
                    if (byteTable != null) {
                        byte value = byteTable[PrimitiveState.offset--];
                        PrimitiveState.current = (char) (PrimitiveState.previous + ((byte) (value + delta) ^ PrimitiveState.key));
                    } else {
                        short value = shortTable[PrimitiveState.offset--];
                        PrimitiveState.current = (char) (PrimitiveState.previous + ((short) (value + delta) ^ PrimitiveState.key));
                    }
                    sb.append(PrimitiveState.current);
                    PrimitiveState.previous = PrimitiveState.current;
                    PrimitiveState.count++;
                }
            }
            decoded = sb.toString();
        }
        return decoded;
    }

    /**
     * Object's identity hash, which bypasses the text-based override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
