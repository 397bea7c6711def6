/*
 * Counts the records stored under the loader's prefix plus a decoded key, on the store's handler
 * thread, and posts the count to the main thread through NotifyCountTask. A private decoder
 * rebuilds the key from a character pool. It applies up to four transforms in a fixed order:
 * pairwise unmixing, rotation, reversal, then shift.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.nio.charset.Charset;

final class FetchCountTask extends ReportingRunnable {

    private ResultLoader owner;
    final ResultLoader.CountCallback callback;

    FetchCountTask(ResultLoader loader, ResultLoader.CountCallback callback) {
        owner = loader;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // The key passed to count is the loader's prefix concatenated with the decoded text, so
        // two loaders with different prefixes count separately.
        int count = ResultLoader.getRecordStore(owner).count(ResultLoader.prefixed(owner,
                decodeText(false, new int[] {}, "").intern()));
        MainThread.post(new NotifyCountTask(this, count));
    }

    // Decodes an obfuscated string from the character pool.
    private static String decodeText(boolean reverse, int[] params, String text) {
        // A null text skips the unmixing step; otherwise each byte marks whether its position gets
        // an extra +1.
        byte[] mapping = text != null ? text.getBytes(Charset.forName("ISO-8859-1"))
                : null;
        // DecodeTable.position is a shared static cursor, so the whole decode runs under the lock
        // to keep concurrent calls from corrupting each other's index.
        synchronized (DecodeTable.lock) {
            // params is read as offset into charPool, output length, per-character shift, and
            // rotation count, in that order.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] result = new char[length];
            System.arraycopy((charPool), offset, result, 0, length);
            if (mapping != null) {
                char[] temp = new char[length];
                DecodeTable.position = 0;
                char previousChar = '\0';
                while (DecodeTable.position < length) {
                    // Each output char is twice the pool char, plus 1 where the mapping byte is 1,
                    // minus the previous output char. For example, pool [3,5] with mapping [1,0]
                    // gives 6+1-0=7, then 10-7=3.
                    if (mapping[DecodeTable.position] == 1) {
                        temp[DecodeTable.position] = (char) ((result[DecodeTable.position] << 1)
                                + 1 - previousChar);
                    } else {
                        temp[DecodeTable.position] = (char) ((result[DecodeTable.position] << 1)
                                - previousChar);
                    }
                    previousChar = temp[DecodeTable.position];
                    DecodeTable.position = DecodeTable.position + 1;
                }
                result = temp;
            }

            // Rotates left by rotation places. With length 5 and rotation 2, "abcde" becomes
            // "cdeab": the first 2 chars move to the tail and the rest shift to the front.
            if (rotation > 0) {
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                System.arraycopy(temp, 0, result, length - rotation, rotation);
                System.arraycopy(temp, rotation, result, 0, length - rotation);
            }

            // Reversal runs after rotation, so the order of these blocks changes the result and
            // must be kept.
            if (reverse) {
                char[] temp = new char[length];
                DecodeTable.position = 0;
                while (DecodeTable.position < length) {
                    temp[DecodeTable.position] = result[length
                            - DecodeTable.position - 1];
                    DecodeTable.position = DecodeTable.position + 1;
                }
                result = temp;
            }

            // Subtracts the shift from every char last, after all positional transforms.
            if (shift > 0) {
                DecodeTable.position = 0;
                while (DecodeTable.position < length) {
                    result[DecodeTable.position] = (char) (result[DecodeTable.position]
                            - params[2]);
                    DecodeTable.position = DecodeTable.position + 1;
                }
            }

            return new String(result);
        }
    }

    /**
     * Source characters that params offsets index into. An offset plus length past its end makes
     * arraycopy throw.
     */
    private static char[] charPool = new char[] {
            '\u0015'
    };
}
