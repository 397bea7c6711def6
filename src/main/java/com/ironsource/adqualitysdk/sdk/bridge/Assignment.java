/*
 * Evaluates an assignment node. render resolves the source node against the environment and
 * bridge, stores the resulting value in the environment under the target variable's name, and
 * returns the same result to its caller. toString places a separator string from the private
 * decoder between the target's and the source's text. equals and hashCode work on the target and
 * source pair, and a null field matches only null. The static fields hold the key material that
 * the decoder mixes into each output character.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.widget.ExpandableListView;

/**
 * An assignment: a node that takes the result of another node
 * and stores it in the scope under a variable's name
 */
public final class Assignment extends Element {
    private static int flowCounter = 1;
    private static int flowMirror;
    private static int cipherSalt;
    private static char cipherMask = '\ub2c0';
    private static long cipherSeed;

    /**
     * The variable that takes the result
     */
    private VariableRef target;

    /**
     * The node whose result is stored
     */
    private Element source;

    /**
     * Both nodes are kept by reference and neither is checked here, so render throws a
     * NullPointerException if either one is null.
     */
    public Assignment(VariableRef target, Element source, NamedValue namedValue) {
        super(namedValue);
        this.target = target;
        this.source = source;
    }

    @Override
    public final EvalResult render(Environment environment, JsBridge jsBridge) {
        int i = flowMirror + 75;
        flowCounter = i % 128;
        int i1 = i % 2;
        // The source is resolved before anything is stored, so the value that is assigned is the
        // evaluated one. The whole EvalResult is returned rather than only its value, so any break
        // or error state it carries reaches the caller.
        EvalResult resolve = this.source.resolve(environment, jsBridge);
        // Only the variable's name goes to assign, so Environment.assign decides which scope in
        // the chain takes the value.
        environment.assign(this.target.getName(), resolve.getValue());
        int i2 = flowMirror + 27;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return resolve;
    }

    @Override
    public final String toString() {
        // The text is the target's toString, then the decoded separator, then the source's
        // toString. intern makes every call share one separator instance.
        String text = new StringBuilder().append(this.target)
                .append(decodeText("\0\0\0\0", TextUtils.indexOf("", '0') + 1255319362,
                (char) (27532 - ExpandableListView.getPackedPositionChild(0L)), "",
                "").intern()).append(this.source).toString();
        int i = flowCounter + 11;
        flowMirror = i % 128;
        int i1 = i % 2;
        return text;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = flowCounter + 17;
        flowMirror = i % 128;
        int i1 = i % 2;
        if (this == obj) {
            int i2 = flowMirror + 85;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        // Only a non-null object of exactly this runtime class is compared field by field;
        // anything else is unequal.
        if ((obj != null ? 0 : 1) == 0 && (getClass() != obj.getClass() ? 41 : 5) != 41) {
            Assignment other = (Assignment) obj;
            // A non-null target has to equal the other's target, and a null target matches only a
            // null target.
            if (this.target != null) {
                int i2 = flowCounter + 15;
                flowMirror = i2 % 128;
                int i3 = i2 % 2;
                if (!this.target.equals(other.target)) {
                    return false;
                }
            } else if ((other.target != null ? 40 : 26) == 40) {
                return false;
            }
            // The source follows the same rule: null equals only null, and otherwise the source's
            // own equals decides.
            if ((this.source != null ? 6 : 32) != 6) {
                return other.source == null;
            }
            return this.source.equals(other.source);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = flowCounter + 3;
        flowMirror = i % 128;
        int i1 = i % 2;
        VariableRef target = this.target;
        int sourceHash = 0;
        int targetHash;
        if ((target != null ? 0 : 1) != 0) {
            targetHash = 0;
        } else {
            int i2 = flowMirror + 49;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            targetHash = this.target.hashCode();
        }
        // This is the usual 31-multiplier combine, and a null field counts as 0. For example, a
        // target hash of 7 and a source hash of 5 give 7*31+5 = 222.
        int hashCode = targetHash * 31;
        if ((this.source != null ? 39 : 10) != 10) {
            int i2 = flowMirror + 53;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
                sourceHash = this.source.hashCode();
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                sourceHash = this.source.hashCode();
            }
        }
        return hashCode + sourceHash;
    }

    public final VariableRef getHead() {
        int i = flowCounter + 37;
        flowMirror = i % 128;
        VariableRef head;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            head = this.target;
            try {
                int i2 = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            head = this.target;
        }
        return head;
    }

    /**
     * Produces a string as long as encoded. A four-slot key and a four-slot state are advanced
     * once per character, and each output character is the newly written key slot XORed with the
     * input character and the three static key fields. Before the loop, keyMask is XORed into key
     * slot 0 and stateOffset is added to state slot 2.
     */
    private static String decodeText(String initialState, int stateOffset, char keyMask, String key, String encoded) {
        char[] data = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
        char[] stateChars = (char[]) (initialState != null ? initialState.toCharArray() : initialState);
        String decoded;
        // The loop index lives in SharedCipherState, which other decoders share as a static. The
        // whole decode therefore runs under its lock, since two threads would otherwise advance
        // the same index.
        synchronized (SharedCipherState.lock) {
            // Slots 0 to 3 are indexed, so key and initialState each need at least four
            // characters.
            char[] keys = keyChars.clone();
            char[] state = stateChars.clone();
            keys[0] = (char) (keyMask ^ keys[0]);
            state[2] += (char) stateOffset;
            int length = data.length;
            char[] out = new char[length];
            SharedCipherState.index = 0;
            while (SharedCipherState.index < length) {
                // At index 0 the loop reads state slot 2 and writes slot 3, and at index 1 it
                // reads slot 3 and writes slot 0. Each step therefore moves both slots one place
                // forward.
                int sourceSlot = (SharedCipherState.index + 2) % 4;
                int targetSlot = (SharedCipherState.index + 3) % 4;
                // The new key value is key slot index%4 times 32718 plus the state slot that was
                // read, taken mod 65535. The carry uses key slot targetSlot in the same product
                // divided by 65535. For example, key 2 and state 10 give 65446: the value is 65446
                // and the carry is 0.
                SharedCipherState.value = (char) ((keys[SharedCipherState.index % 4] * 32718 + state[sourceSlot]) % 65535);
                state[targetSlot] = (char) ((keys[targetSlot] * 32718 + state[sourceSlot]) / 65535);
                keys[targetSlot] = SharedCipherState.value;
                int position = SharedCipherState.index;
                char current = data[SharedCipherState.index];
                out[position] = (char) (int) (keys[targetSlot] ^ current ^ cipherSeed ^ cipherSalt ^ cipherMask);
                SharedCipherState.index++;
            }
            decoded = new String(out);
        }
        return decoded;
    }
}
