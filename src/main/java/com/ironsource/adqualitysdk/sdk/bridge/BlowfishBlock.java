/*
 * Runs a Feistel block cipher with the Blowfish layout over one 64-bit block held as two ints. The
 * two output halves are written into result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlowfishBlock {

    public static void crypt(int left, int right, boolean encrypt,
                             int numRounds, int[] key, int[][] sbox, int[] result) {
        // Decryption reuses the encryption rounds with the subkey array reversed in place. The
        // array is reversed back afterwards, so the caller's key array is left in its original
        // order.
        if (!encrypt) {
            reverseKey(key);
        }

        for (int i = 0, u, t; i < numRounds; i++) {
            t = left ^ key[i];
            // The round function takes S-box 0 plus S-box 1, XORs in S-box 2 and adds S-box 3. The
            // boxes are indexed by the four bytes of t, from high to low.
            right ^= ((sbox[0][t >>> 24] + sbox[1][(t >>> 16) & 255]) ^ sbox[2][(t >>> 8) & 255])
                      + sbox[3][t & 255];
            u = right;
            right = t;
            left = u;
        }

        // After the rounds, the last two key entries are XORed into the halves. result[0] takes
        // the right half and result[1] the left, which undoes the final round's swap.
        int l = left ^ key[key.length - 2];
        int r = right ^ key[key.length - 1];

        if (!encrypt) {
            reverseKey(key);
        }

        result[0] = r;
        result[1] = l;
    }

    private static void reverseKey(int[] key) {
        for (int i = 0; i < (key.length / 2); i++) {
            int t = key[i];
            key[i] = key[key.length - i - 1];
            key[key.length - i - 1] = t;
        }
    }
}
