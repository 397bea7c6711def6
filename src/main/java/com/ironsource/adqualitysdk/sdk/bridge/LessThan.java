/*
 * A BaseArith comparison that accepts only a negative ordering result, with its operator text
 * produced by decodeBlocks, a block decoder built on CipherTable's shared halves and round
 * function.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class LessThan extends BaseArith {
    private static int flagIndex = 1;
    private static int counterC;
    private static int[] teaKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public LessThan(Element left, Element right, NamedValue namedValue) {
        super(left, right, namedValue);
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseArith
    final boolean acceptsOrdering(int comparison) {
        int i2 = counterC + 105;
        flagIndex = i2 % 128;
        int i3 = i2 % 2;
        // Only a negative comparison returns true: -1 gives true, while 0 and 1 give false.
        if (comparison >= 0) {
            return false;
        }
        int i4 = flagIndex + 21;
        counterC = i4 % 128;
        int i5 = i4 % 2;
        return true;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.BaseArith, com.ironsource.adqualitysdk.sdk.bridge.Element
    public final String getOperator() {
        int i = counterC + 99;
        flagIndex = i % 128;
        // The parity of counterC + 99 picks the branch; both branches decode the same two ints and
        // differ only in the length expression, and the result is interned.
        return (i % 2 == 0
                ? decodeBlocks(new int[]{-1020185196, -698714844}, -TextUtils.lastIndexOf("", 'V', 0, 1))
                : decodeBlocks(new int[]{-1020185196, -698714844}, -TextUtils.lastIndexOf("", '0', 0, 0))).intern();
    }

    // Decodes 64-bit blocks with a 16-round Feistel network and keeps the first `length` chars.
    private static String decodeBlocks(int[] codes, int length) {
        String decoded;
        // CipherTable's left, right and blockIndex are static and shared, so each decode holds the
        // lock from start to end.
        synchronized (CipherTable.lock) {
            char[] block = new char[4];
            // Each pair of ints forms one 64-bit block and yields four chars, so codes needs an
            // even length; two ints give a four-char buffer.
            char[] out = new char[codes.length << 1];
            // Cloning keeps any writes to key out of teaKey; entries 0 to 15 feed the rounds, and
            // entries 16 and 17 feed the final step.
            int[] key = teaKey.clone();
            CipherTable.blockIndex = 0;
            while (CipherTable.blockIndex < codes.length) {
                block[0] = (char) (codes[CipherTable.blockIndex] >> 16);
                block[1] = (char) codes[CipherTable.blockIndex];
                block[2] = (char) (codes[CipherTable.blockIndex + 1] >> 16);
                block[3] = (char) codes[CipherTable.blockIndex + 1];
                CipherTable.left = (block[0] << 16) + block[1];
                CipherTable.right = (block[2] << 16) + block[3];
                CipherTable.prepareKey(key);
                for (int round = 0; round < 16; round++) {
                    CipherTable.right = CipherTable.roundFunction(CipherTable.left ^= key[round]) ^ CipherTable.right;
                    int swap = CipherTable.left;
                    CipherTable.left = CipherTable.right;
                    CipherTable.right = swap;
                }
                // Undoes the swap left by the last round, then mixes key[16] into the right half
                // and key[17] into the left half.
                int swap = CipherTable.left;
                CipherTable.left = CipherTable.right;
                CipherTable.right = swap;
                CipherTable.right = swap ^ key[16];
                CipherTable.left ^= key[17];
                block[0] = (char) (CipherTable.left >>> 16);
                block[1] = (char) CipherTable.left;
                block[2] = (char) (CipherTable.right >>> 16);
                block[3] = (char) CipherTable.right;
                CipherTable.prepareKey(key);
                // The block at blockIndex 0 fills out[0..3]; blockIndex steps by 2 ints, so the
                // next block starts at out[4].
                out[CipherTable.blockIndex << 1] = block[0];
                out[(CipherTable.blockIndex << 1) + 1] = block[1];
                out[(CipherTable.blockIndex << 1) + 2] = block[2];
                out[(CipherTable.blockIndex << 1) + 3] = block[3];
                CipherTable.blockIndex += 2;
            }
            decoded = new String(out, 0, length);
        }
        return decoded;
    }
}
