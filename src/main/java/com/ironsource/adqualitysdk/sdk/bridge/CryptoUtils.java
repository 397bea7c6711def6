/*
 * Static helpers for running AsyncTasks, reading two clocks, decrypting a Base64 payload with a
 * password-derived key, parsing hex strings and merging lists. Every method updates the shared
 * counters sequenceA and sequenceB modulo 128, and several branches depend on their parity.
 * decryptString gets its algorithm names, charset and log tags from unscramble, which reads the
 * alphabet table and the charOffset shift under SharedState.lock, and it gets its IV and salt
 * bytes from hexToBytes. Failures during decryption are logged through ErrorLogger and normally
 * end in an empty result rather than an exception.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class CryptoUtils {
    /**
     * Lookup table that unscramble indexes into; each decoded char is one entry of this table
     * minus charOffset.
     */
    private static char[] alphabet;

    /**
     * Rolling counter that stays in 0..127 because every update is taken % 128; its parity,
     * together with sequenceB, picks branches in the methods below.
     */
    private static int sequenceA;

    private static int sequenceB;

    /**
     * Together with flagB, selects which input unscramble decodes: flagB means the byte string,
     * otherwise flagA means the char string, otherwise the int array.
     */
    private static boolean flagA;

    private static boolean flagB;

    /**
     * Shift subtracted from every table entry that unscramble reads.
     */
    private static int charOffset;

    
    static {
        sequenceA = 1;
        alphabet = new char[]{};
        charOffset = 69;
        flagA = true;
        flagB = true;
        sequenceB = 0;
    }


    public static void executeTask(AsyncTask<Object, Object, Object> task, Object... objects) {
        // From API 11 on, tasks go to the shared thread-pool executor so they can run in parallel;
        // older devices fall back to execute(), which uses the platform default.
        if (Build.VERSION.SDK_INT >= 11) {
            int seed = sequenceA + 45;
            sequenceB = (seed) % 128;
            if (!(!(seed % 2 != 0))) {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, objects);
                ((CryptoUtils) null).hashCode();
            } else {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, objects);
            }
        } else {
            task.execute(objects);
            int seed = sequenceA + 39;
            sequenceB = (seed) % 128;
            if ((!(seed % 2 == 0))) {
                ((CryptoUtils) null).hashCode();
            }
        }
    }

    /**
     * Wall-clock time from the default Calendar, so the value jumps if the user or network changes
     * the system clock.
     */
    public static long getCalendarTimeMillis() {
        int seed = sequenceA + 45;
        sequenceB = (seed) % 128;
        long timeMillis;
        if ((!(seed % 2 == 0))) {
            timeMillis = Calendar.getInstance().getTimeInMillis();
            int length = ((Object[]) null).length;
        } else {
            timeMillis = Calendar.getInstance().getTimeInMillis();
        }

        int next = sequenceB + 111;
        sequenceA = (next) % 128;

        return timeMillis;
    }

    /**
     * Monotonic time since boot, including deep sleep, so intervals measured with it are
     * unaffected by clock changes.
     */
    public static long getElapsedRealtime() {
        int seed = sequenceA + 123;
        sequenceB = (seed) % 128;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int next = sequenceA + 107;
        sequenceB = (next) % 128;
        if (!(next % 2 == 0)) {
            ((CryptoUtils) null).hashCode();
        }
        return elapsedRealtime;
    }

    public static String decryptString(String encryptedString, String password, String iv, String salt) {
        StringBuilder builder = new StringBuilder();
        try {
            // The first 16 bytes of the decoded input are skipped.
            byte[] decoded = Base64.decode(encryptedString.getBytes(), 0);
            // copyOfRange throws if the decoded input is shorter than 16 bytes; that failure is
            // caught and logged by the outermost catch.
            byte[] decodedEncryptedString = Arrays.copyOfRange(decoded, 16, decoded.length);
            InputStream in = null;
            try {
                byte[] decodedIv = hexToBytes(iv);
                byte[] saltByte = hexToBytes(salt);
                Cipher cipher = Cipher.getInstance(unscramble(null, null, TextUtils.getCapsMode("", 0, 0) + 127, "").intern());
                // The key is derived with a single iteration and a 256-bit key length from the
                // password and the hex-decoded salt.
                PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), saltByte, 1, 256);
                long uptimeMillis = SystemClock.uptimeMillis();
                SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(unscramble(null, null, 126 + (uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)), "").intern(), unscramble(null, null, (KeyEvent.getMaxKeyCode() >> 16) + 127, "").intern());
                // Mode 2 is Cipher.DECRYPT_MODE. Only the first getBlockSize() bytes of the IV are
                // used, so the iv hex string must have at least two chars per block byte, for
                // example 32 chars for a 16-byte block.
                cipher.init(2, keyFactory.generateSecret(keySpec), new IvParameterSpec(decodedIv, 0, cipher.getBlockSize()));
                in = new CipherInputStream(new ByteArrayInputStream(decodedEncryptedString), cipher);
                unscramble(null, null, 127 + View.MeasureSpec.getSize(0), "").intern();
                byte[] buffer = new byte[8192];
                ByteArrayOutputStream decrypted = new ByteArrayOutputStream();
                // Reads in 8192-byte chunks until the stream reports -1, collecting all plaintext
                // before it is converted.
                for (int read = in.read(buffer); read >= 0; read = in.read(buffer)) {
                    decrypted.write(buffer, 0, read);
                }
                // Text is appended only after the whole stream has been read, so a decryption
                // failure part-way leaves the builder empty.
                builder.append(new String(decrypted.toByteArray(), unscramble(null, null, 127 - View.resolveSizeAndState(0, 0, 0), "").intern()));
                try {
                    in.close();
                    int seed = sequenceB + 81;
                    sequenceA = seed % 128;
                } catch (Throwable ignored) {
                }
            } catch (Throwable throwable) {
                // Logs the decryption failure; if logging itself throws, the stream is closed and
                // the logging error is rethrown to the outer catch, which logs again.
                try {
                    long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                    String tag = unscramble(null, null, 126 + (threadTimeMillis < -1L ? -1 : (threadTimeMillis == -1L ? 0 : 1)), "").intern();
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    ErrorLogger.log(
                            tag,
                            unscramble(null, null, 127 + (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), "").intern(),
                            throwable, false
                    );
                } catch (Throwable logError) {
                    if (in != null) {
                        try {
                            in.close();
                            int seed = sequenceA + 125;
                            sequenceB = seed % 128;
                        } catch (Throwable ignored) {
                        }
                    }
                    throw logError;
                }

                if (in != null) {
                    try {
                        in.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
        } catch (Throwable throwable) {
            // Catches failures outside the inner block, such as a bad Base64 input, too-short
            // data, or an error rethrown from the inner logging.
            ErrorLogger.log(
                    unscramble(null, null, 127 - (KeyEvent.getMaxKeyCode() >> 16), "").intern(),
                    unscramble(null, null, 127 + View.getDefaultSize(0, 0), "").intern(),
                    throwable, false
            );
        }
        // Empty whenever any step failed and logging succeeded.
        String result = builder.toString();
        int seed = sequenceA + 95;
        sequenceB = seed % 128;

        return result;
    }

    /**
     * Packs two hex chars into one byte, high nibble first. Example on the even-seed path: "0aff"
     * gives (0<<4)+10 = 10, then (15<<4)+15 = 255, stored as (byte)-1. An odd-length string makes
     * charAt(index + 1) throw, and a non-hex char yields digit -1, which produces a wrong byte
     * without an error.
     */
    private static byte[] hexToBytes(String iv) {
        int seed = sequenceA + 35;
        sequenceB = (seed) % 128;
        int length;
        byte[] bytes;
        int index;
        if (seed % 2 != 0) {
            length = iv.length();
            bytes = new byte[length * 3];
            index = 1;
        } else {
            length = iv.length();
            bytes = new byte[length / 2];
            index = 0;
        }
        while (index < length) {
            int next = sequenceB + 119;
            sequenceA = (next) % 128;
            bytes[index / 2] = (byte) ((byte) ((Character.digit(iv.charAt(index), 16) << 4) + Character.digit(iv.charAt(index + 1), 16)));
            index += 2;
        }
        int last = sequenceA + 99;
        sequenceB = (last) % 128;

        return bytes;
    }



    /**
     * Union of both lists with duplicates removed; HashSet does not keep order, so [1, 2] and [2,
     * 3] give 1, 2 and 3 in an unspecified order. listB may be null, while a null listA makes the
     * HashSet constructor throw.
     */
    public static List mergeLists(List listA, List listB) {
        Set uniqueItems = new HashSet(listA);
        if (listB != null) {
            uniqueItems.addAll(listB);
            int seed = sequenceB + 53;
            sequenceA = (seed) % 128;
        }

        List mergedList = new ArrayList(uniqueItems);
        int next = sequenceB + 33;
        sequenceA = (next) % 128;
        if (next % 2 == 0) {
            int quotient = 45 / 0;
        }

        return mergedList;
    }

    // Decodes an embedded string through the lookup table.
    private static String unscramble(String chars, int[] codes, int offset, String bytes) {
        try {
            byte[] byteCodes = bytes != null ? bytes.getBytes("") : null;

            char[] charCodes = chars != null ? chars.toCharArray() : null;

            synchronized (SharedState.lock) {
                char[] table = alphabet;
                int shift = CryptoUtils.charOffset;
                if (flagB) {
                    SharedState.stateB = byteCodes.length;
                    char[] decoded = new char[SharedState.stateB];
                    SharedState.stateA = 0;

                    while (SharedState.stateA < SharedState.stateB) {
                        decoded[SharedState.stateA] = (char) (table[byteCodes[SharedState.stateB - 1 - SharedState.stateA] + offset] - shift);
                        SharedState.stateA++;
                    }

                    return new String(decoded);
                } else if (flagA) {
                    SharedState.stateB = charCodes.length;
                    char[] decoded = new char[SharedState.stateB];

                    for (SharedState.stateA = 0; SharedState.stateA < SharedState.stateB; ++SharedState.stateA) {
                        decoded[SharedState.stateA] = ((char) (table[charCodes[SharedState.stateB - 1 - SharedState.stateA] - offset] - shift));
                    }

                    return new String(decoded);
                } else {
                    SharedState.stateB = codes.length;
                    char[] decoded = new char[SharedState.stateB];

                    for (SharedState.stateA = 0; SharedState.stateA < SharedState.stateB; ++SharedState.stateA) {
                        decoded[SharedState.stateA] = ((char) (table[codes[SharedState.stateB - 1 - SharedState.stateA] - offset] - shift));
                    }

                    return new String(decoded);
                }
            }
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves through rethrowUnchecked unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as-is while the
     * compiler treats it as unchecked; no RuntimeException is ever returned, which lets callers
     * write throw rethrowUnchecked(t).
     */
    private static  <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
