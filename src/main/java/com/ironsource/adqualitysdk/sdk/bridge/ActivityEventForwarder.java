/*
 * Turns activity lifecycle callbacks into named events for a JsBridge. Most callbacks first ask
 * JsBridge.isListed whether the activity is in the target list; entered and exited send for every
 * activity. Each sent event gets a name decoded from the static tables and carries the activity,
 * plus the bundle where the callback has one. Sending dispatches to the bridge at once and also
 * posts a ListTaskRunner with the same name and arguments through MainThread. The static counters
 * indexA and indexB are shared by all instances and stepped on nearly every call; they only steer
 * branch choices.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ActivityEventForwarder extends ActivityCallbacks {
    /**
     * Both counters are static, so every forwarder reads and rewrites the same pair. Each update
     * is taken modulo 128, which keeps the values in 0..127.
     */
    static int indexA = 1;
    static int indexB = 0;
    /**
     * These are the tables the two decoders read. decodeString copies a slice of encodedChars.
     * decodeBlocks clones keySchedule before reversing it, so the shared key array keeps its
     * order.
     */
    private static char[] encodedChars = {};
    private static int[] keySchedule = {};
    JsBridge jsBridge;
    /**
     * Each lifecycle callback except entered and exited passes this list to JsBridge.isListed to
     * decide whether the activity's event is sent.
     */
    private List targets;

    ActivityEventForwarder(JsBridge jsBridge, List targets) {
        this.jsBridge = jsBridge;
        this.targets = targets;
    }

    /**
     * A static entry for other classes that passes straight to dispatch. The flag comes from the
     * parity of indexB + 57: with indexB 0 the step is 57, which is odd, so 33 is chosen and the
     * flag is false.
     */
    static void dispatchEvent(ActivityEventForwarder forwarder, String eventName, List arguments) {
        int step = indexB + 57;
        indexA = step % 128;
        forwarder.dispatch(eventName, (step % 2 == 0 ? 43 : 33) == 43, arguments);
    }

    /**
     * There is no isListed check here, so every shown activity produces this event.
     */
    @Override
    public final void onActivityEntered(Activity activity) {
        int step = indexB + 45;
        indexA = step % 128;
        sendEvent(((step % 2 == 0 ? 1 : 0) != 0
                ? decodeString(true, new int[]{}, "")
                : decodeString(true, new int[]{}, "")).intern(),
                activity);
        int next = indexA + 95;
        indexB = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void onActivityExited(Activity activity) {
        int step = indexB + 105;
        indexA = step % 128;
        int parity = step % 2;
        // MeasureSpec.getSize(0) is 0, so the decoded name length is 25.
        sendEvent(decodeBlocks(new int[]{}, View.MeasureSpec.getSize(0) + 25).intern(), activity);
        int next = indexB + 39;
        indexA = next % 128;
        if ((next % 2 == 0 ? 11 : 80) != 80) {
            ((ActivityEventForwarder) null).superHashCode();
            return;
        }
    }

    /**
     * Only this callback and onActivitySaveInstanceState send the bundle along with the activity.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        int step = indexB + 9;
        indexA = step % 128;
        int parity = step % 2;
        if ((JsBridge.isListed(activity, this.targets) ? 0 : 1) == 0) {
            int inner = indexA + 47;
            indexB = inner % 128;
            // makeMeasureSpec(0, 0) is 0, so the even branch decodes 17 characters.
            // makeMeasureSpec(1, 0) keeps size 1 in mode 0, so the odd branch decodes 39.
            sendEvent(((inner % 2 != 0 ? 1 : 0) != 1
                    ? decodeBlocks(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 17)
                    : decodeBlocks(new int[]{}, 40 - View.MeasureSpec.makeMeasureSpec(1, 0)))
                    .intern(), activity, bundle);
        }
        int next = indexA + 105;
        indexB = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int step = indexA + 91;
        indexB = step % 128;
        int parity = step % 2;
        if ((JsBridge.isListed(activity, this.targets) ? 55 : 97) != 97) {
            int inner = indexA + 37;
            indexB = inner % 128;
            // Color.alpha takes the top byte, which is 0 for both 0 and 1. The lengths are
            // therefore 17 and 67.
            sendEvent(((inner % 2 != 0 ? 1 : 0) != 1
                    ? decodeBlocks(new int[]{}, Color.alpha(0) + 17)
                    : decodeBlocks(new int[]{}, Color.alpha(1) + 67)).intern(), activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int step = indexB + 109;
        indexA = step % 128;
        int parity = step % 2;
        if ((JsBridge.isListed(activity, this.targets) ? 65 : 5) == 65) {
            sendEvent(decodeString(true, new int[]{}, "").intern(), activity);
        }
        int next = indexA + 91;
        indexB = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if ((JsBridge.isListed(activity, this.targets) ? 0 : 1) == 0) {
            // resolveSize(0, 0) gives 0 for an unspecified zero spec, so 16 characters are
            // decoded.
            sendEvent(decodeBlocks(new int[]{}, 16 - View.resolveSize(0, 0)).intern(), activity);
            int inner = indexA + 37;
            indexB = inner % 128;
            int innerParity = inner % 2;
        }
        int next = indexA + 97;
        indexB = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int step = indexA + 3;
        indexB = step % 128;
        int parity = step % 2;
        // In the ternary below, an unlisted activity yields this 1, which fails the == 0 test, so
        // only listed activities send the stop event.
        int fallback = 1;
        if (parity != 0) {
            boolean tracked = JsBridge.isListed(activity, this.targets);
            int trap = 41 / 0;
            int flag = tracked ? 1 : 0;
            if (flag == 1) {
                sendEvent(decodeString(false, new int[]{}, "").intern(), activity);
            }
        } else if ((JsBridge.isListed(activity, this.targets) ? 0 : fallback) == 0) {
            sendEvent(decodeString(false, new int[]{}, "").intern(), activity);
        }
        int next = indexA + 27;
        indexB = next % 128;
        if (next % 2 != 0) {
            ((ActivityEventForwarder) null).superHashCode();
            return;
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if ((JsBridge.isListed(activity, this.targets) ? 17 : 37) == 17) {
            int inner = indexA + 101;
            indexB = inner % 128;
            int innerParity = inner % 2;
            // resolveSizeAndState(0, 0, 0) is 0, so the name is 27 characters long.
            sendEvent(decodeBlocks(new int[]{}, 27 - View.resolveSizeAndState(0, 0, 0)).intern(), activity, bundle);
        }
        int next = indexB + 41;
        indexA = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if ((JsBridge.isListed(activity, this.targets) ? 60 : 25) == 60) {
            int inner = indexB + 33;
            indexA = inner % 128;
            int innerParity = inner % 2;
            // The largest key code fits well below 2^16, so shifting it right by 16 gives 0 and
            // the length is 19.
            sendEvent(decodeBlocks(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 19).intern(), activity);
        }
        int next = indexA + 109;
        indexB = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Wraps the single activity in an immutable one-element list before sending.
     */
    private void sendEvent(String eventName, Activity activity) {
        int step = indexA + 93;
        indexB = step % 128;
        int parity = step % 2;
        sendEvent(eventName, Collections.singletonList(activity));
        int next = indexA + 37;
        indexB = next % 128;
        int nextParity = next % 2;
    }

    /**
     * The two-element list keeps the order activity then bundle. The bundle may be null, since the
     * platform passes null when there is no saved state.
     */
    private void sendEvent(String eventName, Activity activity, Bundle bundle) {
        int step = indexB + 115;
        indexA = step % 128;
        int parity = step % 2;
        sendEvent(eventName, Arrays.asList(new Object[]{activity, bundle}));
        int next = indexA + 79;
        indexB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            ((ActivityEventForwarder) null).superHashCode();
            return;
        }
    }

    private void sendEvent(String eventName, List<Object> arguments) {
        // The bridge is told first, synchronously on the calling thread, with the flag fixed to
        // true. Only then is the same name and argument list handed to a ListTaskRunner through
        // MainThread.
        dispatch(eventName, true, arguments);
        MainThread.post(new ListTaskRunner(this, eventName, arguments));
        int next = indexA + 97;
        indexB = next % 128;
        int parity = next % 2;
    }

    final void dispatch(String eventName, boolean z, List<Object> arguments) {
        // The bridge receives a decoded prefix followed by the event name, plus the caller's flag
        // and a constant false.
        JsBridge.fireEvent(this.jsBridge,
                new StringBuilder()
                .append(decodeString(false, new int[]{}, "").intern())
                .append(eventName).toString(), z, false, arguments);
        int next = indexA + 45;
        indexB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int trap = 49 / 0;
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping it. Callers write "throw
     * rethrow(t)" so the compiler sees the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Rebuilds a string from a slice of the shared character table: unpacks bits, rotates, optionally reverses, then shifts.
    private static String decodeString(boolean reversed, int[] layout, String bits) {
        try {
            // A null bits string skips the unpacking step entirely.
            byte[] bitBytes = bits != null ? bits.getBytes("") : null;
            String result;
            synchronized (DecodeLock.lock) {
                // layout must hold at least four entries: offset and length select the slice of
                // encodedChars, shift is subtracted at the end, and rotation turns the slice left.
                int offset = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] source = encodedChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (bitBytes != null) {
                    char[] unpacked = new char[length];
                    // DecodeLock.cursor is a shared static index, so all three loops run inside
                    // the lock to keep other decoders from moving it mid-loop.
                    DecodeLock.cursor = 0;
                    char previous = '\0';
                    while (DecodeLock.cursor < length) {
                        if (bitBytes[DecodeLock.cursor] == 1) {
                            // Each output char is twice the stored char, plus the bit, minus the
                            // previous output char. For example, stored 65 with bit 1 and a
                            // previous output of 0 gives 131.
                            unpacked[DecodeLock.cursor] = (char) ((chars[DecodeLock.cursor] << 1) + 1 - previous);
                        } else {
                            unpacked[DecodeLock.cursor] = (char) ((chars[DecodeLock.cursor] << 1) - previous);
                        }
                        previous = unpacked[DecodeLock.cursor];
                        DecodeLock.cursor++;
                    }
                    chars = unpacked;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // This is a left rotation by rotation places: for "abcde" with rotation 2,
                    // head is 3, "ab" moves to positions 3..4 and "cde" to 0..2, giving "cdeab".
                    int head = length - rotation;
                    System.arraycopy(copy, 0, chars, head, rotation);
                    System.arraycopy(copy, rotation, chars, 0, head);
                }
                if (reversed) {
                    char[] flipped = new char[length];
                    DecodeLock.cursor = 0;
                    while (DecodeLock.cursor < length) {
                        flipped[DecodeLock.cursor] = chars[length - DecodeLock.cursor - 1];
                        DecodeLock.cursor++;
                    }
                    chars = flipped;
                }
                // Subtracting shift from every char, so a shift of 1 turns 'b' into 'a'. The
                // subtraction runs after rotation and reversal.
                if (shift > 0) {
                    DecodeLock.cursor = 0;
                    while (DecodeLock.cursor < length) {
                        chars[DecodeLock.cursor] = (char) (chars[DecodeLock.cursor] - layout[2]);
                        DecodeLock.cursor++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including an out-of-range slice, propagates unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Deciphers pairs of packed ints with the key schedule and keeps the first length characters.
    private static String decodeBlocks(int[] blocks, int length) {
        // The loop reads pairs of ints, so blocks must have an even length. The length argument
        // must not exceed twice the block count, or new String throws
        // StringIndexOutOfBoundsException.
        String result;
        synchronized (BlockCipher.lock) {
            char[] halves = new char[4];
            char[] output = new char[blocks.length << 1];
            // A working copy of the key schedule. It needs at least 18 entries, since the rounds
            // use keys 0..15 and the final step uses 16 and 17.
            int[] keys = keySchedule.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < blocks.length) {
                // Each int is split into its high and low 16-bit halves and then rejoined, so one
                // pair of ints yields four chars.
                halves[0] = (char) (blocks[BlockCipher.index] >> 16);
                halves[1] = (char) blocks[BlockCipher.index];
                halves[2] = (char) (blocks[BlockCipher.index + 1] >> 16);
                halves[3] = (char) blocks[BlockCipher.index + 1];
                BlockCipher.left = (halves[0] << 16) + halves[1];
                BlockCipher.right = (halves[2] << 16) + halves[3];
                // The keys are reversed before each block and reversed back after it, so every
                // block starts from the same forward order.
                BlockCipher.reverse(keys);
                // Sixteen rounds: left is mixed with the round key, then roundFunction of it is
                // folded into right, and the halves swap.
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // This undoes the last round's swap, then whitens both halves with the two
                // remaining keys.
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                int finalLeft = BlockCipher.left;
                int finalRight = BlockCipher.right;
                halves[0] = (char) (BlockCipher.left >>> 16);
                halves[1] = (char) BlockCipher.left;
                halves[2] = (char) (BlockCipher.right >>> 16);
                halves[3] = (char) BlockCipher.right;
                BlockCipher.reverse(keys);
                // The block at index i fills output positions 2i..2i+3; for example, index 2
                // writes positions 4 to 7.
                output[BlockCipher.index << 1] = halves[0];
                output[(BlockCipher.index << 1) + 1] = halves[1];
                output[(BlockCipher.index << 1) + 2] = halves[2];
                output[(BlockCipher.index << 1) + 3] = halves[3];
                BlockCipher.index += 2;
            }
            // Only the first length chars are kept, which drops any padding in the last block.
            result = new String(output, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
