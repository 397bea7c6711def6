/*
 * An uncaught-exception handler tied to an EventPipeline: on a crash it logs the throwable through
 * ErrorLogger with three decoded strings, forces the pipeline to flush, then passes the same
 * thread and throwable on to the handler the pipeline kept as previous, so the earlier handler
 * still sees the crash. decode rebuilds each string from pairs of characters using the static
 * table and radix. It works under DigraphDecodeState.lock because its scratch fields are shared
 * statics.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

final class PipelineCrashHandler implements Thread.UncaughtExceptionHandler {
    private static int flowState = 1;
    private static int flowStep = 0;
    /**
     * Width of the square lookup grid in decode: a code c sits at row c / radix and column c %
     * radix.
     */
    private static char radix = (char) 5;
    private static char[] table = {};

    /**
     * The pipeline flushed on a crash and asked for the handler to pass the crash on to.
     */
    private EventPipeline pipeline;
    PipelineCrashHandler(EventPipeline pipeline) {
        this.pipeline = pipeline;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        int next = flowStep + 47;
        flowState = next % 128;
        int parity = next % 2;
        ErrorLogger.log(decode((byte) (63 - KeyEvent.getDeadChar(0, 0)),
                "", 9 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(),
                decode((byte) (98 - TextUtils.indexOf("", '0', 0)),
                        "", (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18).intern(),
                decode((byte) (16777230 + Color.rgb(0, 0, 0)),
                        "", (0 + TextUtils.indexOf("", '0', 0) + 10)).intern()
                , throwable);
        // Flushing comes first so pending events go out before the earlier handler, which may end
        // the process, gets the crash.
        pipeline.flushNow();
        // The same thread and throwable are handed on unchanged.
        EventPipeline.getPreviousHandler(pipeline).uncaughtException(thread, throwable);
        int after = flowStep + 25;
        flowState = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((PipelineCrashHandler) null).super$hashCode();
            return;
        } catch (Throwable rethrown) {
            throw rethrown;
        }
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    // Decodes an obfuscated string constant.
    private static String decode(byte key, String encoded, int len) {
        char[] chars = encoded == null ? null : encoded.toCharArray();
        String result = null;
        // The lock keeps another thread from overwriting the shared static index, characters and
        // positions in the middle of a decode.
        synchronized (DigraphDecodeState.lock) {
            char[] table = PipelineCrashHandler.table;
            char radixCase = PipelineCrashHandler.radix;
            char[] buf = new char[len];
            // With an odd length the last character has no partner, so it is decoded alone by
            // subtracting key and the pair loop covers only the even prefix; with len 9, buf[8]
            // comes from chars[8] and pairs cover 0 to 7.
            if (len % 2 != 0) {
                len--;
                buf[len] = (char) (chars[len] - key);
            }
            if (len > 1) {
                DigraphDecodeState.index = 0;
                while (DigraphDecodeState.index < len) {
                    DigraphDecodeState.first = chars[DigraphDecodeState.index];
                    DigraphDecodeState.second = chars[DigraphDecodeState.index + 1];
                    // Two equal characters skip the grid and are each decoded by subtracting key.
                    if (DigraphDecodeState.first == DigraphDecodeState.second) {
                        buf[DigraphDecodeState.index] = (char) (DigraphDecodeState.first - key);
                        buf[DigraphDecodeState.index + 1] = (char) (DigraphDecodeState.second - key);
                    } else {
                        // Places each code in the radix-wide grid: with radix 5, code 12 is row 2,
                        // column 2.
                        DigraphDecodeState.firstRow = DigraphDecodeState.first / radixCase;
                        DigraphDecodeState.firstColumn = DigraphDecodeState.first % radixCase;
                        DigraphDecodeState.secondRow = DigraphDecodeState.second / radixCase;
                        DigraphDecodeState.secondColumn = DigraphDecodeState.second % radixCase;
                        // When both share a column, each moves up one row, and adding radixCase -
                        // 1 before the modulo wraps row 0 to the last row; with radix 5, rows 0
                        // and 3 become 4 and 2.
                        if (DigraphDecodeState.firstColumn == DigraphDecodeState.secondColumn) {
                            DigraphDecodeState.firstRow = (DigraphDecodeState.firstRow + radixCase - 1) % radixCase;
                            DigraphDecodeState.secondRow = (DigraphDecodeState.secondRow + radixCase - 1) % radixCase;
                            int idx1 = DigraphDecodeState.firstRow * radixCase + DigraphDecodeState.firstColumn;
                            int idx2 = DigraphDecodeState.secondRow * radixCase + DigraphDecodeState.secondColumn;
                            buf[DigraphDecodeState.index] =  table[idx1];
                            buf[DigraphDecodeState.index + 1] =  table[idx2];
                        } else if (DigraphDecodeState.firstRow == DigraphDecodeState.secondRow) {
                            DigraphDecodeState.firstColumn = (DigraphDecodeState.firstColumn + radixCase - 1) % radixCase;
                            DigraphDecodeState.secondColumn = (DigraphDecodeState.secondColumn + radixCase - 1) % radixCase;
                            int idx1 = DigraphDecodeState.firstRow * radixCase + DigraphDecodeState.firstColumn;
                            int idx2 = DigraphDecodeState.secondRow * radixCase + DigraphDecodeState.secondColumn;
                            buf[DigraphDecodeState.index] =  table[idx1];
                            buf[DigraphDecodeState.index + 1] =  table[idx2];
                        } else {
                            int idx1 = DigraphDecodeState.firstRow * radixCase + DigraphDecodeState.secondColumn;
                            int idx2 = DigraphDecodeState.secondRow * radixCase + DigraphDecodeState.firstColumn;
                            buf[DigraphDecodeState.index] =  table[idx1];
                            buf[DigraphDecodeState.index + 1] =  table[idx2];
                        }
                    }
                    // Steps by two because each pass fills one pair of output characters.
                    DigraphDecodeState.index += 2;
                }
            }
            result = new String(buf);
        }
        return result;
    }
}
