/*
 * Uses reflection to find views and to read listener objects kept in private fields of views,
 * video views and media players. Each wrap method then replaces the current listener with a
 * wrapper that holds the old listener and a callback. Every field lookup goes through findField,
 * which makes the field accessible, or logs the failure and returns null. On SDK levels above 14,
 * click and touch listeners are read from a holder object returned by getListenerInfo rather than
 * from the View itself. Field handles and the class and instance used to find views are cached in
 * static fields the first time they are needed. Class names, field names and log texts are built
 * at run time by decryptString and decodeKeyedString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ViewListenerHooks {

    // Counters stepped on each call; their parity selects between equivalent or failing paths.
    private static int flowState = 1;
    private static int flowStep = 0;
    /**
     * Cloned on each decodeKeyedString call and indexed from 0 through 17, so it needs eighteen
     * entries whenever encoded data is present.
     */
    private static int[] keyTable = {};
    /**
     * XORed into every output char of decryptString, after the rolling state and the data char.
     */
    private static char ductKey = '\u8cc1';
    /**
     * XORed into each decryptString output char together with xorKey and ductKey.
     */
    private static long hashKey;
    private static int xorKey;
    /**
     * Field read by collectViews on infoObject. It is looked up with getDeclaredField directly
     * rather than through findField, so a missing field throws into findViewList's catch instead
     * of being logged as null.
     */
    private static Field listenerField;
    /**
     * Field of View that holds the listener holder object; filled once under the CryptoUtils.class
     * lock.
     */
    private static Field listenerInfoField;
    /**
     * Resolved against the class passed on the first call and reused afterwards, so every later
     * view must store the listener in that same class.
     */
    private static Field clickListenerField;
    /**
     * Same caching rule as clickListenerField: the first holder class decides which field handle
     * is kept.
     */
    private static Field touchListenerField;

    /**
     * Class loaded by its decoded name; findViewList loads it again only while this field or
     * infoObject is null.
     */
    private static Class infoClass;
    /**
     * Result of invoking a no-argument static method on infoClass; collectViews reads the view
     * field from this object.
     */
    private static Object infoObject;

    /**
     * Returns the views held by infoObject, loading infoClass and infoObject first if either is
     * missing. Any failure is logged through Logger and an empty list is returned, so callers
     * never get an exception.
     */
    public static List<View> findViewList() {
        int i = flowState + 101;
        flowStep = i % 128;
        boolean z = i % 2 != 0;
        try {
            // Which minimum SDK level is tested depends on the parity of i; both branches cap the
            // level below 17.
            if ((z ? Build.VERSION.SDK_INT >= 3 : Build.VERSION.SDK_INT >= 14) && Build.VERSION.SDK_INT < 17) {
                if (infoClass == null || infoObject == null) {
                    String decryptedClass = decryptString("\0\0\0\0", ViewConfiguration.getTouchSlop() >> 8,
                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 25611), "", "").intern();
                    infoClass = Class.forName(decryptedClass);

                    String instanceMethod = decryptString("\0\0\0\0", -1 - TextUtils.indexOf("", '0', 0),
                            (char) View.resolveSizeAndState(0, 0, 0), "", "").intern();
                    // Passing null to invoke calls the method as a static method; the returned
                    // object is cached for later calls.
                    infoObject = infoClass.getMethod(instanceMethod).invoke(null);
                }
                return collectViews(infoClass, infoObject);
            } else if (Build.VERSION.SDK_INT < 17) {
                return new ArrayList<>();
            } else {
                int i2 = flowStep + 45;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                // loaded becomes true only when both infoClass and infoObject are already cached;
                // otherwise both are loaded again.
                boolean loaded = false;
                if (infoClass != null) {
                    int i4 = flowStep + 45;
                    flowState = i4 % 128;
                    if (i4 % 2 != 0) {
                        loaded = infoObject != null;
                    } else {
                        Object current = infoObject;
                        ((ViewListenerHooks) null).superHashCode();
                        loaded = current != null;
                    }
                }
                if (!loaded) {
                    int shift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    String className = decryptString("\0\0\0\0", shift,
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17239),
                            "", "").intern();
                    infoClass = Class.forName(className);

                    String methodName = decodeKeyedString(new int[]{}, 11 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
                    infoObject = infoClass.getMethod(methodName).invoke(null);
                }
                return collectViews(infoClass, infoObject);
            }
        } catch (Throwable e) {
            String tag = decryptString("\0\0\0\0", Color.blue(0), (char) TextUtils.getOffsetBefore("", 0), "", "").intern();
            Logger.log(tag, decryptString("\0\0\0\0", 1679723303 - View.getDefaultSize(0, 0),
                    (char) (KeyEvent.getMaxKeyCode() >> 16), "", "").intern() + e.getLocalizedMessage());
            return new ArrayList<>();
        }
    }

    /**
     * Returns the view's current click listener, or null when the holder object is null or any
     * step throws. A null field handle from findField makes get throw, which the catch turns into
     * null.
     */
    public static View.OnClickListener getClickListener(View view) {
        Object infoObj = view;
        try {
            Class<?> clazz = View.class;
            if (Build.VERSION.SDK_INT > 14) {
                infoObj = getListenerInfo(view);
                if (infoObj == null) {
                    return null;
                }
                clazz = infoObj.getClass();
            }

            // The lock keeps two threads from resolving the cached field handle at the same time
            // on first use.
            synchronized (CryptoUtils.class) {
                if (clickListenerField == null) {
                    String clickListenerName = decodeKeyedString(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 16).intern();
                    clickListenerField = findField(clazz, clickListenerName);
                }
            }
            return (View.OnClickListener) clickListenerField.get(infoObj);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Replaces the view's click listener with a ClickListenerWrapper that keeps the old listener,
     * which may be null. The step is skipped when the listener is already a ClickListenerWrapper,
     * so repeated calls don't nest wrappers.
     */
    public static void wrapClickListener(View view, ClickListenerWrapper.ClickCallback clickCallback) {
        int i = flowStep + 121;
        flowState = i % 128;
        View.OnClickListener listener = getClickListener(view);
        if (i % 2 == 0) {
            int i2 = 53 / 0;
        }
        if (!(listener instanceof ClickListenerWrapper)) {
            // By Android's contract, setOnClickListener also makes the view clickable if it was
            // not.
            view.setOnClickListener(new ClickListenerWrapper(listener, clickCallback));
        }
        int i3 = flowStep + 111;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 9 / 0;
        }
    }

    /**
     * Reads the current touch listener the same way getClickListener reads the click listener. It
     * returns null when the holder is missing or the field cannot be read.
     */
    public static View.OnTouchListener getTouchListener(View view) {
        Object holder = view;
        try {
            Class holderType = View.class;
            if (Build.VERSION.SDK_INT > 14) {
                holder = getListenerInfo(view);
                if (holder == null) {
                    return null;
                }
                holderType = holder.getClass();
            }
            synchronized (CryptoUtils.class) {
                if (touchListenerField == null) {
                    touchListenerField = findField(holderType, decryptString("\0\0\0\0", ExpandableListView.getPackedPositionGroup(0L),
                            (char) (13101 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), "", "").intern());
                }
            }
            return (View.OnTouchListener) touchListenerField.get(holder);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Reads the MediaPlayer kept in a private field of the VideoView. It returns null when the
     * field is not found, and logs any other failure through ErrorLogger before returning null.
     */
    public static MediaPlayer getVideoViewPlayer(VideoView videoView) {
        try {
            Field playerField = findField(VideoView.class, decryptString("\0\0\0\0", TextUtils.indexOf("", '0', 0) + 1,
                    (char) TextUtils.getCapsMode("", 0, 0), "", "").intern());
            if (playerField == null) {
                return null;
            }
            int i = flowState + 57;
            flowStep = i % 128;
            boolean z = i % 2 != 0;
            MediaPlayer mediaPlayer = (MediaPlayer) playerField.get(videoView);
            if (z) {
                ((ViewListenerHooks) null).superHashCode();
            }
            int i3 = flowStep + 53;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return mediaPlayer;
        } catch (Exception e3) {
            String tag = decryptString("\0\0\0\0", ViewConfiguration.getJumpTapTimeout() >> 16,
                    (char) TextUtils.getTrimmedLength(""), "", "").intern();
            String message = decodeKeyedString(new int[]{}, 23 - ExpandableListView.getPackedPositionGroup(0L)).intern();
            ErrorLogger.logException(tag, message, e3, false);
            return null;
        }
    }

    /**
     * Sets the info listener field directly instead of calling a MediaPlayer setter, wrapping
     * whatever listener was there before. If findField returns null, get throws; that failure is
     * logged a second time here and the method returns without a change.
     */
    public static void wrapInfoListener(MediaPlayer mediaPlayer, InfoListenerWrapper.InfoCallback infoCallback) {
        try {
            Field findField = findField(MediaPlayer.class, decodeKeyedString(new int[]{}, 15 - Color.argb(0, 0, 0, 0)).intern());
            MediaPlayer.OnInfoListener listener = (MediaPlayer.OnInfoListener) findField.get(mediaPlayer);
            if (!(listener instanceof InfoListenerWrapper)) {
                findField.set(mediaPlayer, new InfoListenerWrapper(listener, infoCallback));
                int i = flowState + 33;
                flowStep = i % 128;
                int i2 = i % 2;
            }
        } catch (Exception e) {
            String tag = decryptString("\0\0\0\0", Color.argb(0, 0, 0, 0), (char) TextUtils.getOffsetAfter("", 0), "", "").intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            String message = decryptString("\0\0\0\0", 1666410669 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    (char) Color.red(0), "", "").intern();
            ErrorLogger.logException(tag, message, e, false);
            return;
        }
        int i3 = flowState + 91;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Same pattern for the completion listener: read the field, and wrap it unless it is already a
     * CompletionListenerWrapper.
     */
    public static void wrapCompletionListener(MediaPlayer mediaPlayer, CompletionListenerWrapper.CompletionCallback completionCallback) {
        int i = flowState + 3;
        flowStep = i % 128;
        int i2 = i % 2;
        try {
            Field findField = findField(MediaPlayer.class, decryptString("\0\0\0\0", KeyEvent.normalizeMetaState(0) + 1479046461,
                    (char) View.MeasureSpec.getMode(0), "", "").intern());
            MediaPlayer.OnCompletionListener listener = (MediaPlayer.OnCompletionListener) findField.get(mediaPlayer);
            if (!(listener instanceof CompletionListenerWrapper)) {
                findField.set(mediaPlayer, new CompletionListenerWrapper(listener, completionCallback));
                int i3 = flowState + 43;
                flowStep = i3 % 128;
                int i4 = i3 % 2;
            }
        } catch (Exception e) {
            String tag = decryptString("\0\0\0\0", Color.rgb(0, 0, 0) + 16777216,
                    (char) (TextUtils.indexOf("", '0', 0) + 1), "", "").intern();
            String message = decodeKeyedString(new int[]{}, 40 - TextUtils.lastIndexOf("", '0', 0)).intern();
            ErrorLogger.logException(tag, message, e, false);
            return;
        }
        int i5 = flowState + 73;
        flowStep = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 93 / 0;
        }
    }

    /**
     * Wraps the prepared listener field. The early return leaves an existing
     * PreparedListenerWrapper in place.
     */
    public static void wrapPreparedListener(MediaPlayer mediaPlayer, PreparedListenerWrapper.PreparedCallback preparedCallback) {
        int i = flowState + 9;
        flowStep = i % 128;
        int i2 = i % 2;
        try {
            Field findField = findField(MediaPlayer.class, decryptString("\0\0\0\0", View.resolveSize(0, 0) + 450476806,
                    (char) (11383 - KeyEvent.keyCodeFromString("")), "", "").intern());
            MediaPlayer.OnPreparedListener listener = (MediaPlayer.OnPreparedListener) findField.get(mediaPlayer);
            if (listener instanceof PreparedListenerWrapper) {
                return;
            }
            findField.set(mediaPlayer, new PreparedListenerWrapper(listener, preparedCallback));
        } catch (Exception e) {
            String tag = decryptString("\0\0\0\0", View.resolveSize(0, 0), (char) KeyEvent.getDeadChar(0, 0), "", "").intern();
            String message = decryptString("\0\0\0\0", -1692571733 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    (char) (TextUtils.indexOf("", '0', 0) + 9641), "", "").intern();
            ErrorLogger.logException(tag, message, e, false);
            return;
        }
        int i3 = flowState + 121;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Wraps the seek-complete listener field unless it is already a SeekCompleteListenerWrapper;
     * failures are logged and the player is left as it was.
     */
    public static void wrapSeekListener(MediaPlayer mediaPlayer, SeekCompleteListenerWrapper.SeekCompleteInterceptor seekCompleteInterceptor) {
        int i = flowStep + 9;
        flowState = i % 128;
        int i2 = i % 2;
        try {
            Field findField = findField(MediaPlayer.class, decryptString("\0\0\0\0", -1357676041 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (char) Color.alpha(0), "", "").intern());
            MediaPlayer.OnSeekCompleteListener listener = (MediaPlayer.OnSeekCompleteListener) findField.get(mediaPlayer);
            if (!(listener instanceof SeekCompleteListenerWrapper)) {
                findField.set(mediaPlayer, new SeekCompleteListenerWrapper(listener, seekCompleteInterceptor));
            }
        } catch (Exception e) {
            String tag = decryptString("\0\0\0\0", ViewConfiguration.getKeyRepeatDelay() >> 16,
                    (char) (android.os.Process.myTid() >> 22), "", "").intern();
            String message = decodeKeyedString(new int[]{}, 38 - View.resolveSize(0, 0)).intern();
            ErrorLogger.logException(tag, message, e, false);
            return;
        }
        int i3 = flowState + 121;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Returns the value of the cached field on owner. A List is returned as the object stored in
     * the field, with no copy made here. A View array is wrapped by Arrays.asList, which is a
     * fixed-size list backed by that array. Any other value, null included, gives an empty list.
     */
    private static List<View> collectViews(Class<?> type, Object owner) throws Exception {
        int i = flowState + 105;
        flowStep = i % 128;
        int i2 = i % 2;
        if (listenerField == null) {
            String viewGroupName = decodeKeyedString(new int[]{}, 6 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
            // getDeclaredField only sees fields declared on type itself, not inherited ones;
            // setAccessible is needed for a private field to be read.
            listenerField = type.getDeclaredField(viewGroupName);
            listenerField.setAccessible(true);
        }
        Object value = listenerField.get(owner);
        if (value instanceof List) {
            int i3 = flowStep + 123;
            flowState = i3 % 128;
            if (i3 % 2 != 0) {
                return (List) listenerField.get(owner);
            }
            List<View> views = (List) listenerField.get(owner);
            int i4 = 27 / 0;
            return views;
        } else if (!(value instanceof View[])) {
            return new ArrayList<>();
        } else {
            int i5 = flowState + 41;
            flowStep = i5 % 128;
            List<View> views = Arrays.asList((View[]) listenerField.get(owner));
            if (i5 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return views;
        }
    }

    /**
     * Returns the listener holder object stored in the View, or null when the field cannot be
     * resolved or read.
     */
    private static Object getListenerInfo(View view) {
        try {
            synchronized (CryptoUtils.class) {
                if (listenerInfoField == null) {
                    String listenerInfoName = decodeKeyedString(new int[]{}, MotionEvent.axisFromString("") + 14).intern();
                    listenerInfoField = findField(View.class, listenerInfoName);
                }
            }
            return listenerInfoField.get(view);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Finds a field declared directly on type and makes it accessible. On failure it logs through
     * ErrorLogger and returns null, so callers must treat null as a failed lookup.
     */
    private static Field findField(Class<?> type, String name) {
        int i = flowStep + 23;
        flowState = i % 128;
        boolean z = i % 2 == 0;
        try {
            // Both branches make the same call; only the flow counters differ between them.
            Field declaredField = z ? type.getDeclaredField(name) : type.getDeclaredField(name);
            declaredField.setAccessible(true);
            return declaredField;
        } catch (Exception e) {
            int shift = ViewConfiguration.getDoubleTapTimeout() >> 16;
            float complexToFloat = TypedValue.complexToFloat(0);
            String tag = decryptString("\0\0\0\0", shift,
                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "", "").intern();
            String message = decodeKeyedString(new int[]{}, 24 - TextUtils.lastIndexOf("", '0', 0)).intern();
            ErrorLogger.logException(tag, message, e, false);
            return null;
        }
    }

    /**
     * Installs a TouchListenerWrapper around the view's current touch listener. The step is
     * skipped when the listener is already wrapped, so interception is applied once per view.
     */
    public static void wrapTouchListener(View view, TouchListenerWrapper.TouchInterceptor touchInterceptor) {
        View.OnTouchListener touchListener = getTouchListener(view);
        if (!(touchListener instanceof TouchListenerWrapper)) {
            view.setOnTouchListener(new TouchListenerWrapper(touchListener, touchInterceptor));
            int i = flowState + 105;
            flowStep = i % 128;
            int i2 = i % 2;
        }
        int i3 = flowState + 113;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes a string using a four-character rolling state seeded from the arguments.
    private static String decryptString(String seed, int offset, char mask, String state, String data) {
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        String result;
        // The loop keeps its index and current value in static fields of SharedCipherState, so two
        // threads decoding at once would corrupt each other without this lock.
        synchronized (SharedCipherState.lock) {
            // Working copies are changed as the loop runs; since state and seed are indexed modulo
            // 4, both need four chars.
            char[] rollingState = stateChars.clone();
            char[] rollingSeed = seedChars.clone();
            // mask changes the first state char and offset shifts the third seed char, so the same
            // data decodes differently for each argument pair.
            rollingState[0] = (char) (mask ^ rollingState[0]);
            rollingSeed[2] += (char) offset;
            int length = dataChars.length;
            char[] output = new char[length];
            SharedCipherState.index = 0;
            while (SharedCipherState.index < length) {
                // For index 0, i is 2 and i2 is 3; for index 1, i is 3 and i2 is 0, so each step
                // reads one slot and overwrites another.
                int i = (SharedCipherState.index + 2) % 4;
                int i2 = (SharedCipherState.index + 3) % 4;
                SharedCipherState.current = (char) ((rollingState[SharedCipherState.index % 4] * 32718 + rollingSeed[i]) % 65535);
                rollingSeed[i2] = (char) ((rollingState[i2] * 32718 + rollingSeed[i]) / 65535);
                rollingState[i2] = SharedCipherState.current;
                int position = SharedCipherState.index;
                char dataChar = dataChars[SharedCipherState.index];
                // Each output char depends on one data char and the updated state, so output
                // length always equals data length, and empty data gives an empty string.
                output[position] = (char) (rollingState[i2] ^ dataChar ^ hashKey ^ xorKey ^ ductKey);
                SharedCipherState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    // Decodes 32-bit blocks with a 16-round Feistel network keyed by keyTable.
    private static String decodeKeyedString(int[] encoded, int length) {
        String result;
        // Block state and the block index are static fields of BlockCipher, so decoding is
        // serialized on its lock.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            char[] output = new char[encoded.length << 1];
            int[] keys = keyTable.clone();
            BlockCipher.index = 0;
            // Each pass takes two ints and produces four chars, so encoded.length must be even or
            // encoded[index + 1] goes out of bounds.
            while (BlockCipher.index < encoded.length) {
                block[0] = (char) (encoded[BlockCipher.index] >> 16);
                block[1] = (char) encoded[BlockCipher.index];
                block[2] = (char) (encoded[BlockCipher.index + 1] >> 16);
                block[3] = (char) encoded[BlockCipher.index + 1];
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                BlockCipher.swapKeyOrder(keys);
                // In each of the sixteen rounds, left is XORed with round key i, right takes the
                // round function of left, and then the halves swap.
                for (int i = 0; i < 16; i++) {
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left ^= keys[i]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // Swapping again undoes the last round's swap, and keys 16 and 17 are then XORed
                // into the right and left halves.
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ keys[16];
                BlockCipher.left ^= keys[17];
                int leftValue = BlockCipher.left;
                int rightValue = BlockCipher.right;
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.swapKeyOrder(keys);
                // index steps by 2, so index 0 fills output chars 0 to 3 and index 2 fills chars 4
                // to 7.
                output[BlockCipher.index << 1] = block[0];
                output[(BlockCipher.index << 1) + 1] = block[1];
                output[(BlockCipher.index << 1) + 2] = block[2];
                output[(BlockCipher.index << 1) + 3] = block[3];
                BlockCipher.index += 2;
            }
            // Only the first length chars are kept, which drops any padding from the last block.
            result = new String(output, 0, length);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
