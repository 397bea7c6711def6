/*
 * Base for tasks run as a Runnable: run() calls the subclass's execute() and catches anything it
 * throws. A caught throwable goes to reportError, which logs it through ErrorLogger and SdkLog
 * with the running subclass's class name appended. A failure inside reportError is swallowed as
 * well, so errors from execute do not escape to the thread or handler that ran the task. Log texts
 * are built by decode from a shared static character table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class Action implements Runnable{

    /**
     * This is the work that run() performs. It may throw any exception, because run catches
     * Throwable around this call.
     */
    public abstract void execute() throws Exception;

    private static int branchSeed = 1;
    private static int branchState;
    private static char[] decodeTable = {};

    @Override
    public final void run() {
        int i = branchSeed + 21;
        branchState = i % 128;
        boolean z = i % 2 == 0;
        // The catch takes Throwable, not just Exception, so Errors raised by execute also go to
        // reportError instead of escaping run.
        try {
            execute();
        } catch (Throwable th) {
            try {
                reportError(th);
            } catch (Throwable th2) {
                // failures while reporting are ignored
            }
            // After a failure, run returns at once and skips the remaining success-path steps.
            return;
        }
        int i3 = branchSeed + 125;
        branchState = i3 % 128;
        if ((i3 % 2 != 0 ? '%' : 'Z') != '%') {
            return;
        }
        ((Action) null).hashCode();
    }

    /**
     * This method can be overridden. It logs the throwable once to ErrorLogger with
     * getClass().getName() inside its texts, so the concrete subclass is named. It then writes a
     * debug line and an error line with the throwable to SdkLog.
     */
    public void reportError(Throwable th) {
        ErrorLogger.log(decode(false, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern() + getClass().getName(), decode(false, new int[]{}, "").intern() + getClass().getName() + decode(false, new int[]{}, "").intern(), th);
        SdkLog.debug(decode(false, new int[]{}, "").intern(), decode(false, new int[]{}, "").intern() + getClass().getName());
        SdkLog.error(decode(false, new int[]{}, "").intern(), decode(true, new int[]{}, "").intern(), th);
        int i = branchSeed + 57;
        branchState = i % 128;
        int i2 = i % 2;
    }

    /**
     * Copies params[1] chars starting at decodeTable[params[0]], then unmasks them with mask's
     * bytes, rotates them left by params[3], optionally reverses them, and subtracts params[2]
     * from each char. params needs at least four entries. The work runs under DecodeTable.lock
     * because the loop counter DecodeTable.index is shared static state.
     */
    private static String decode(boolean reverse, int[] params, String mask) {
        try {
            byte[] bytes = mask != null ? mask.getBytes("") : null;
            String result;
            synchronized (DecodeTable.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = decodeTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bytes != null) {
                    char[] unmasked = new char[length];
                    DecodeTable.index = 0;
                    char previous = 0;
                    while (DecodeTable.index < length) {
                        if (bytes[DecodeTable.index] == 1) {
                            // Each output char depends on the previous output char. For example,
                            // chars [3, 4] with bytes [1, 0] give (3<<1)+1-0 = 7, then (4<<1)-7 =
                            // 1.
                            unmasked[DecodeTable.index] = (char) (((chars[DecodeTable.index] << 1) + 1) - previous);
                        } else {
                            unmasked[DecodeTable.index] = (char) ((chars[DecodeTable.index] << 1) - previous);
                        }
                        previous = unmasked[DecodeTable.index];
                        DecodeTable.index++;
                    }
                    chars = unmasked;
                }
                // This is a left rotation by rotation places. For example, "abcde" with rotation 2
                // has tail 3 and becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    DecodeTable.index = 0;
                    while (DecodeTable.index < length) {
                        reversed[DecodeTable.index] = chars[length - DecodeTable.index - 1];
                        DecodeTable.index++;
                    }
                    chars = reversed;
                }
                // Only a positive shift is applied; zero or a negative value leaves the chars
                // unchanged.
                if (shift > 0) {
                    DecodeTable.index = 0;
                    while (DecodeTable.index < length) {
                        chars[DecodeTable.index] = (char) (chars[DecodeTable.index] - params[2]);
                        DecodeTable.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            // Failures such as an unknown charset name or a slice outside the table reach the
            // caller with their original type.
            throw rethrow(th);
        }
    }

    // rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
