/*
 * Listens for a system broadcast registered in the constructor, and on each receipt hands the
 * intent to a ReceiveTask run through MainThread.runInBackground. The task checks the intent's
 * action and a boolean extra, asks ConnectivityManager for the active NetworkInfo, then posts work
 * through MainThread.post that stores the connected flag and then either calls onComplete on each
 * registered Callback or only walks the callback set. Callbacks sit in a HashSet guarded by the
 * instance lock, and notification iterates a snapshot so adds or removes made meanwhile do not
 * disturb the loop. Static counters seed and index are rewritten by most methods, and their parity
 * picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class NetworkReceiver extends BroadcastReceiver {

    /**
     * The four fields below configure decode; initKeys sets them inside the static block before
     * any string is decoded.
     */
    private static boolean useBytes;
    private static boolean useString;
    private static char[] charTable;
    private static int keyOffset;
    // Shared counters; seed stays odd and index stays even, so the throwing branches are never taken.
    static int seed = 1;
    /**
     * Partner counter to seed; each method derives one from the other modulo 128, so both stay in
     * 0..127.
     */
    static int index;
    static String TAG;
    /**
     * Last value written by setConnected from a posted runnable; read through the synchronized
     * isConnected.
     */
    private boolean connected = false;
    /**
     * A set, so registering the same callback twice keeps one entry; every access goes through a
     * synchronized method.
     */
    private Set<Callback> callbacks = new HashSet<>();

    private Context context;

    public NetworkReceiver(Context context) {
        // Keeps the application context, so registration and unregistration run against the same
        // long-lived context instead of the caller's.
        this.context = context.getApplicationContext();

        SdkLog.info(TAG, decode(null, null, 127 - View.resolveSize(0, 0), "").intern());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(decode(null, null, Gravity.getAbsoluteGravity(0, 0) + 127, "").intern());
        // Registers for the single action built above; unregister must later be called on this
        // same instance to release it.
        this.context.registerReceiver(this, intentFilter);
    }

    public final void unregister() {
        // Starting from seed 1 this gives 58, which is even, so the ',' branch unregisters and
        // returns at once.
        int step = (seed + 57) % 128;
        index = step;
        if ((step % 2 == 0 ? ',' : 'N') != 'N') {
            this.context.unregisterReceiver(this);
            return;
        }
        try {
            this.context.unregisterReceiver(this);
            Object obj = null;
            obj.hashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Adds under the instance lock; the step and parity computed here only move the shared
     * counters.
     */
    public final synchronized void addCallback(Callback callback) {
        int step = (index + 109) % 128;
        seed = step;
        int parity = step % 2;
        this.callbacks.add(callback);
        int nextStep = (index + 81) % 128;
        seed = nextStep;
        // With index 68 (its value after the static block) nextStep is 21, odd, giving 41, so
        // nothing more runs.
        if ((nextStep % 2 == 0 ? 88 : 41) != 41) {
            try {
                int unused = 31 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Removing an unregistered callback leaves the set unchanged; both branches perform the same
     * removal.
     */
    public final synchronized void removeCallback(Callback callback) {
        int step = (index + 109) % 128;
        seed = step;
        // With index 68 the step is 49, odd, so the plain else branch removes the callback.
        if (step % 2 == 0) {
            this.callbacks.remove(callback);
            try {
                int unused = 1 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            this.callbacks.remove(callback);
        }
        int nextStep = (index + 3) % 128;
        seed = nextStep;
        if (nextStep % 2 == 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Copies the set while holding the lock, so callers can iterate it afterwards without the lock
     * and without concurrent modification errors.
     */
    private synchronized Set<Callback> copyCallbacks() {
        Set<Callback> copy = new HashSet<>(this.callbacks);
        int step = (index + 103) % 128;
        seed = step;
        // With index 68 the step is 43, odd, so the copy is returned directly.
        if (step % 2 != 0) {
            return copy;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return copy;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Called from the runnable posted after setConnected(true); each callback in the snapshot
     * receives onComplete exactly once.
     */
    public final void notifyOnComplete() {
        int step = (seed + 47) % 128;
        index = step;
        int parity = step % 2;
        Iterator<Callback> iterator = copyCallbacks().iterator();
        int nextStep = (seed + 45) % 128;
        index = nextStep;
        int nextParity = nextStep % 2;
        while (iterator.hasNext()) {
            iterator.next().onComplete();
        }
    }

    /**
     * Walks the snapshot and advances the iterator without calling any method on the callbacks;
     * the disconnected paths in ReceiveTask use it.
     */
    public final void visitCallbacks() {
        int step = (seed + 19) % 128;
        index = step;
        int parity = step % 2;
        Iterator<Callback> iterator = copyCallbacks().iterator();
        while (iterator.hasNext()) {
            // index is not changed inside the loop, so seed gets the same value each pass; with
            // index 20 it becomes 25, odd, and the loop just continues.
            int nextStep = (index + 5) % 128;
            seed = nextStep;
            boolean odd = nextStep % 2 != 0;
            iterator.next();
            if (odd) {
                continue;
            }
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Does no work on the calling thread; the intent and context are captured in a ReceiveTask
        // and handed off.
        MainThread.runInBackground(new ReceiveTask(this, intent, context));
        int step = (index + 65) % 128;
        seed = step;
        int parity = step % 2;
    }

    /**
     * Synchronized so the read pairs with the synchronized write in setConnected.
     */
    public final synchronized boolean isConnected() {
        int step = (seed + 85) % 128;
        index = step;
        int parity = step % 2;
        boolean value = this.connected;
        int nextStep = (seed + 125) % 128;
        index = nextStep;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * Package-private; only the runnables posted by ReceiveTask change the flag.
     */
    final synchronized void setConnected(boolean connected) {
        int step = (seed + 81) % 128;
        index = step;
        int parity = step % 2;
        this.connected = connected;
        int nextStep = (index + 109) % 128;
        seed = nextStep;
        if ((nextStep % 2 == 0 ? 38 : 36) != 38) {
            return;
        }
        try {
            Object obj = null;
            obj.hashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns true only when an active NetworkInfo exists and reports isConnected; a null context
     * leads to a null NetworkInfo and so to false.
     */
    static boolean isNetworkConnected(Context context) {
        int step = (index + 87) % 128;
        seed = step;
        NetworkInfo networkInfo;
        if (step % 2 == 0) {
            networkInfo = getActiveNetwork(context);
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            networkInfo = getActiveNetwork(context);
        }
        if (networkInfo != null && networkInfo.isConnected()) {
            // Logs the network type name between two decoded fragments before reporting connected.
            SdkLog.debug(TAG, decode(null, null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127, "").intern() + networkInfo.getTypeName() + decode(null, null, 126 - TextUtils.lastIndexOf("", '0', 0), "").intern());
            int nextStep = (seed + 3) % 128;
            index = nextStep;
            int parity = nextStep % 2;
            return true;
        }
        int nextStep = (index + 3) % 128;
        seed = nextStep;
        if (nextStep % 2 == 0) {
            try {
                Object obj = null;
                obj.hashCode();
                return false;
            } catch (Throwable th) {
                throw th;
            }
        }
        return false;
    }

    /**
     * Returns null for a null context without touching any system service.
     */
    private static NetworkInfo getActiveNetwork(Context context) {
        int step = (index + 33) % 128;
        seed = step;
        if (step % 2 == 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
            if (context == null) {
                return null;
            }
        } else if (context == null) {
            return null;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(decode(null, null, TextUtils.getTrimmedLength("") + 127, "").intern());
        // getActiveNetworkInfo returns null when there is no default network, which
        // isNetworkConnected treats as not connected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        int nextStep = (index + 93) % 128;
        seed = nextStep;
        if (nextStep % 2 == 0) {
            try {
                int unused = 18 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return activeNetworkInfo;
    }

    /**
     * Must run before any decode call, since decode reads the table, offset and mode flags set
     * here.
     */
    static void initKeys() {
        useString = true;
        // Because useBytes is true, decode always takes the byte branch and never reaches the
        // string or int-array branches.
        useBytes = true;
        keyOffset = 39;
        charTable = new char[]{};
    }

    // Maps each encoded unit, read back to front, through the char table.
    private static String decode(String chars, int[] codes, int offset, String byteSource) {
        try {
            // The byte path needs byteSource; chars and codes are only read by the other two
            // branches.
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            char[] charArray = chars != null ? chars.toCharArray() : null;
            String result;
            // Held because the loop counters stateA and stateB are static fields in SharedState
            // shared by every caller.
            synchronized (SharedState.lock) {
                char[] table = charTable;
                int shift = keyOffset;
                if (useBytes) {
                    char[] decoded = new char[(SharedState.stateB = bytes.length)];
                    SharedState.stateA = 0;
                    while (SharedState.stateA < SharedState.stateB) {
                        // Reads the source from its last element backwards; with offset 127 and
                        // keyOffset 39, a source byte of 2 reads table[129] and subtracts 39.
                        decoded[SharedState.stateA] = (char) (table[bytes[(SharedState.stateB - 1) - SharedState.stateA] + offset] - shift);
                        SharedState.stateA++;
                    }
                    result = new String(decoded);
                } else if (useString) {
                    char[] decoded = new char[(SharedState.stateB = charArray.length)];
                    SharedState.stateA = 0;
                    while (SharedState.stateA < SharedState.stateB) {
                        decoded[SharedState.stateA] = (char) (table[charArray[(SharedState.stateB - 1) - SharedState.stateA] - offset] - shift);
                        SharedState.stateA++;
                    }
                    result = new String(decoded);
                } else {
                    char[] decoded = new char[(SharedState.stateB = codes.length)];
                    SharedState.stateA = 0;
                    while (SharedState.stateA < SharedState.stateB) {
                        decoded[SharedState.stateA] = (char) (table[codes[(SharedState.stateB - 1) - SharedState.stateA] - offset] - shift);
                        SharedState.stateA++;
                    }
                    result = new String(decoded);
                }
            }
            return result;
        } catch (Throwable th) {
            // Any failure, including checked exceptions from getBytes, is rethrown unchanged to
            // the caller.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave without a throws clause; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs first so the following decode of TAG sees the configured table.
        initKeys();
        TAG = decode(null, null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0), "").intern();
        int step = (seed + 67) % 128;
        index = step;
        // From seed 1 the step is 68, even, so the throwing block is skipped.
        if (step % 2 != 0) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Runs the broadcast handling off onReceive and posts every state change back through
     * MainThread.post.
     */
    static final class ReceiveTask extends ReportingRunnable {
        private static int taskIndex;
        /**
         * The four key chars feed the round function in decrypt, two per half-round.
         */
        private static char key2 = '\ue395';
        private static char key3 = '\u7819';
        private static int taskSeed = 1;
        private static char key1 = '\u5170';
        private static char key0 = '\u5e0f';
        /**
         * Kept so the posted runnables can reach setConnected and the notification methods.
         */
        final NetworkReceiver receiver;
        private Intent intent;
        private Context context;

        ReceiveTask(NetworkReceiver receiver, Intent intent, Context context) {
            this.receiver = receiver;
            this.intent = intent;
            this.context = context;
        }

        @Override
        public final void execute() {
            // With taskSeed 1 the step is 2, even, so the first of the two action comparisons
            // below is used.
            int step = taskSeed + 1;
            taskIndex = step % 128;
            int odd = step % 2 != 0 ? 1 : 0;
            try {
                // Any intent whose action differs from the expected one ends the task without
                // touching receiver state.
                if (odd != 1
                        ? !intent.getAction().equals(decrypt("", (ViewConfiguration.getScrollBarSize() >> 8) + 36).intern())
                        : (intent.getAction().equals(decrypt("", 51 % (ViewConfiguration.getScrollBarSize() / 2)).intern()) ? 0 : 1) == 1) {
                    return;
                }
                SdkLog.debug(TAG, decrypt("", 27 - (KeyEvent.getMaxKeyCode() >> 16)).intern());
                // When the extra is false the live connection state decides the path; when true
                // the receiver is marked disconnected without a connectivity query.
                if (!intent.getBooleanExtra(decrypt("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14).intern(), false)) {
                    if (isNetworkConnected(context)) {
                        MainThread.post(new ReportingRunnable() {
                            @Override
                            public final void execute() {
                                // Sets the flag before notifying, so callbacks that call
                                // isConnected from onComplete see true.
                                receiver.setConnected(true);
                                receiver.notifyOnComplete();
                            }
                        });
                        return;
                    }
                    MainThread.post(new ReportingRunnable() {
                        @Override
                        public final void execute() {
                            receiver.setConnected(false);
                            receiver.visitCallbacks();
                        }
                    });
                    return;
                }
                String tag = TAG;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                SdkLog.debug(tag, decrypt("", 32 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern());
                MainThread.post(new ReportingRunnable() {
                    @Override
                    public final void execute() {
                        // This path walks callbacks first and clears the flag second, the reverse
                        // of the order used above.
                        receiver.visitCallbacks();
                        receiver.setConnected(false);
                    }
                });
            } catch (Exception e) {
                // Any exception is reported with the shared TAG and the task returns early,
                // leaving taskSeed unchanged.
                ErrorLogger.report(TAG, decrypt("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 18).intern(), e, false);
                return;
            }
            int nextStep = taskIndex + 67;
            taskSeed = nextStep % 128;
            int parity = nextStep % 2;
        }

        // TEA-style decryption of two chars per block, 16 rounds.
        private static String decrypt(String encrypted, int length) {
            char[] chars = encrypted != null ? encrypted.toCharArray() : null;
            String result;
            synchronized (CipherState.lock) {
                // The output has the input's length; each pair of chars is processed as one block
                // and written back to the same two slots.
                char[] output = new char[chars.length];
                CipherState.position = 0;
                char[] block = new char[2];
                while (CipherState.position < chars.length) {
                    block[0] = chars[CipherState.position];
                    block[1] = chars[CipherState.position + 1];
                    // sum starts at 58224 and drops by 40503 per round; the compound char
                    // subtractions narrow back to 16 bits, so each half wraps modulo 65536.
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
                        block[0] -= block[1] + sum ^ (block[1] << 4) + key0 ^ (block[1] >>> 5) + key1;
                        sum -= 40503;
                    }
                    output[CipherState.position] = block[0];
                    output[CipherState.position + 1] = block[1];
                    CipherState.position += 2;
                }
                // Only the first length chars of the processed output are kept.
                result = new String(output, 0, length);
            }
            return result;
        }
    }
}
