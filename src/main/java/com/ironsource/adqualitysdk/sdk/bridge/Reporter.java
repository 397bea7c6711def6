/*
 * Reporter owns a NetworkReceiver built from the application context and sends every report
 * through run. If stop has been called, run logs a message and returns. Otherwise it gives a new
 * BackgroundRequestTask, the handler and the supplier to CryptoUtils.executeTask. send wraps a URL
 * and JSON payload in a PayloadProvider and logs and drops the report when the URL is empty. The
 * static helpers getReceiver and runRequest let CompletionCallback detach itself and run the
 * request again.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class Reporter {
    static int flowState = 1;
    private static long decodeKey;
    private static char[] encodedChars;
    /**
     * Decoded and interned once in the static initializer, and used as the log tag for every log
     * call in this class.
     */
    static String tag;
    static int flowStep;
    /**
     * Set only by stop and never cleared, so a stopped reporter does not schedule requests again.
     */
    private boolean stopped = false;
    /**
     * Package-private so that getReceiver, and through it CompletionCallback, can reach the
     * receiver.
     */
    NetworkReceiver worker;

    static {
        // Must run before decode, because decode reads encodedChars and decodeKey.
        initDecodeTable();
        // The shift gives 0 for any fling velocity below 65536, leaving a length of 14.
        int length = 14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int offset = KeyEvent.getDeadChar(0, 0) + 140;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The seed is 38748 minus the sign of the packed position, so a packed value of 0 gives
        // 38748.
        tag = decode(length, offset, (char) (38748 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                .intern();
        int next = flowState + 57;
        flowStep = next % 128;
        int parity = next % 2;
    }

    static String getTag() {
        int i = flowStep + 13;
        flowState = i % 128;
        int parity = i % 2;
        String value = tag;
        int next = flowStep + 57;
        flowState = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Static entry point used by CompletionCallback. It goes through run, so the stopped check
     * still applies.
     */
    static void runRequest(Reporter reporter, ResultHandler resultHandler, ResultSupplier resultSupplier) {
        int i = flowState + 23;
        flowStep = i % 128;
        int parity = i % 2;
        reporter.run(resultHandler, resultSupplier);
        int next = flowState + 87;
        flowStep = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Lets package classes reach the receiver from outside an instance method. CompletionCallback
     * uses it to remove itself.
     */
    static NetworkReceiver getReceiver(Reporter reporter) {
        int i = flowState + 91;
        flowStep = i % 128;
        int parity = i % 2;
        NetworkReceiver current = reporter.worker;
        int next = flowState + 105;
        flowStep = next % 128;
        if ((next % 2 != 0 ? 13 : 3) != 13) {
            return current;
        }
        try {
            ((Reporter) null).superHashCode();
            return current;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The receiver is built from the application context instead of the Context passed in.
     */
    public Reporter(Context context) {
        worker = new NetworkReceiver(context.getApplicationContext());
    }

    public final NetworkReceiver getWorker() {
        int i = flowState + 33;
        flowStep = i % 128;
        int marker = i % 2 != 0 ? 96 : 12;
        int zero = 0;
        NetworkReceiver current;
        if (marker != 96) {
            current = worker;
        } else {
            current = worker;
            try {
                int unused = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = flowState + 87;
        flowStep = next % 128;
        if ((next % 2 != 0 ? 1 : zero) != 1) {
            return current;
        }
        try {
            int length = ((Object[]) null).length;
            return current;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * After this call, run only logs, so later sends and pending retries through runRequest are
     * dropped.
     */
    public final void stop() {
        int i = flowState + 59;
        flowStep = i % 128;
        int parity = i % 2;
        worker.unregister();
        stopped = true;
        int next = flowStep + 71;
        flowState = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Both branches test the URL with TextUtils.isEmpty, which treats null as empty. An empty URL
     * skips the request and falls through to the info log.
     */
    public final void send(String url, JSONObject payload, ResultHandler resultHandler) {
        int i = flowStep + 67;
        flowState = i % 128;
        l1: {
            if (i % 2 == 0) {
                boolean empty = TextUtils.isEmpty(url);
                int marker;
                try {
                    ((Reporter) null).superHashCode();
                    marker = empty ? 10 : 78;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 10) {
                    break l1;
                }
            } else if ((TextUtils.isEmpty(url) ? 0 : 1) == 0) {
                break l1;
            }
            // The payload is not built here. PayloadProvider builds it later, when the supplier's
            // create is called.
            run(resultHandler, new PayloadProvider(payload, url));
            int next = flowStep + 97;
            flowState = next % 128;
            int parity = next % 2;
            return;
        }
        // Empty url: log and drop the report
        int next = flowStep + 99;
        flowState = next % 128;
        String logTag;
        int length;
        int offset;
        char seed;
        // Counter parity chooses between two sets of length, offset and seed, and each set decodes
        // its own message.
        if ((next % 2 == 0 ? 25 : 31) != 25) {
            logTag = tag;
            float minVolume = AudioTrack.getMinVolume();
            length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 77;
            offset = android.os.Process.getGidForName("") + 1;
            seed = (char) (KeyEvent.normalizeMetaState(0) + 33982);
        } else {
            logTag = tag;
            float minVolume = AudioTrack.getMinVolume();
            length = (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1) + 15;
            offset = 1 % android.os.Process.getGidForName("");
            seed = (char) (33982 << KeyEvent.normalizeMetaState(1));
        }
        // The report is dropped after this log, and resultHandler is never called for an empty
        // URL.
        Logger.info(logTag, decode(length, offset, seed).intern());
    }

    /**
     * Both branches test stopped. When it is true, a debug message is logged and nothing is
     * scheduled.
     */
    final void run(ResultHandler resultHandler, ResultSupplier resultSupplier) {
        int i = flowStep + 53;
        flowState = i % 128;
        l1: {
            if ((i % 2 == 0 ? 1 : 0) != 1) {
                if ((this.stopped ? 1 : 0) != 1) {
                    break l1;
                }
            } else {
                boolean isStopped = this.stopped;
                try {
                    int unused = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (!isStopped) {
                    break l1;
                }
            }
            String logTag = tag;
            // Shifting the pid right by 22 gives 0 for any pid below 4194304, which leaves a
            // length of 63.
            int length = 63 - (android.os.Process.myPid() >> 22);
            int offset = 77 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Logger.debug(logTag, decode(length, offset,
                    (char) (14784 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).intern());
            int next = flowState + 33;
            flowStep = next % 128;
            int parity = next % 2;
            return;
        }
        // Each call creates a new BackgroundRequestTask that points back to this reporter.
        // CompletionCallback later reaches the reporter through that task.
        CryptoUtils.executeTask(new BackgroundRequestTask(this), resultHandler, resultSupplier);
        int next = flowState + 125;
        flowStep = next % 128;
        int parity = next % 2;
    }

    // Decodes a string from the obfuscated character table
    private static String decode(int length, int offset, char seed) {
        String result;
        synchronized (DecodeState.lock) {
            char[] chars = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                chars[DecodeState.index] = (char) (int) (encodedChars[DecodeState.index + offset] ^ DecodeState.index * decodeKey ^ seed);
                DecodeState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    static void initDecodeTable() {
        // Sets the table and key that decode reads. The static initializer calls this before
        // decoding the tag.
        encodedChars = new char[]{};
        decodeKey = -9178215020162382054L;
    }

    /**
     * Produces the HttpResponse only when asked. send uses PayloadProvider as its implementation.
     */
    interface ResultSupplier {
        HttpResponse create();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
