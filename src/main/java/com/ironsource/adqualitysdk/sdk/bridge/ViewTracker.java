package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ViewTracker {

    private static ViewTracker instance;

    /** Encoded character table used by {@link #decodeString(boolean, int[], String)}. */
    private static char[] charTable = {};

    /**
     * Overlay views registry. Note: synchronize read/write by this class instance when iterating.
     */
    private Map<RelativeLayout, Object> overlays = new WeakHashMap<>();

    /** Last touch event. Note: synchronize read/write by this class instance. */
    private CounterSnapshot lastTouch = new CounterSnapshot(-1, -1, -1L, -1L);

    /** Listener notified about root views */
    private ViewLifecycleListener lifecycleListener;

    /** Pending completions visited after each accepted touch */
    private Set<ConsentManager.Completion> pendingListeners = new HashSet<>();

    private ViewTracker() {
        // singleton
    }

    /**
     * Access tracker singleton.
     */
    public static synchronized ViewTracker getInstance() {
        if (instance == null) {
            instance = new ViewTracker();
        }

        return instance;
    }

    /**
     * Registers the root view observer.
     */
    public final synchronized void register() {
        if (lifecycleListener == null) {
            final ViewTracker tracker = this;
            lifecycleListener = new ViewLifecycleListener() {

                @Override
                public final void onViewAdded(final View view) {
                    if (!SdkRuntime.getInstance().isStopped()) {
                        if (view instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) view;

                            // decoration view of an activity
                            if (viewGroup.getContext() instanceof Activity) {
                                // get content view which wraps activity views
                                ViewGroup contentGroup = (ViewGroup) ((Activity) viewGroup.getContext())
                                        .findViewById(android.R.id.content);
                                viewGroup = findAncestorGroup(viewGroup, contentGroup);
                            }

                            // attach to the group
                            tracker.trackGroup(viewGroup, tracker.createLayoutListener(viewGroup));
                        }
                    } else {
                        // view tracking should be stopped
                        tracker.unregister();
                    }
                }

                @Override
                public final void onViewRemoved(final View view) {
                }
            };

            // start observing root views
            ViewObserverRegistry.getInstance().addListener(lifecycleListener);
        }
    }

    /**
     * Stops root view observation. All overlays will be detached.
     */
    public final synchronized void unregister() {
        if (lifecycleListener != null) {
            for (RelativeLayout overlay : overlays.keySet()) {
                // remove from parent view
                final ViewParent parent = overlay.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(overlay);
                }
            }

            // remove overlays
            overlays.clear();

            // stop watching
            ViewObserverRegistry.getInstance().removeListener(lifecycleListener);
            lifecycleListener = null;
        }
    }

    /**
     * Get last touch registered synchronously
     * @return touch event properties
     */
    public final synchronized CounterSnapshot getLastTouch() {
        return lastTouch;
    }

    /**
     * Sets the last touch event in a thread safe manner.
     * @param last touch record to store
     */
    private synchronized void setLastTouch(final CounterSnapshot last) {
        lastTouch = last;
    }

    /**
     * Walks up the parents of {@code ancestor} and returns the group directly below {@code group},
     * or the topmost group of that chain if {@code group} is not reached.
     */
    private static ViewGroup findAncestorGroup(final ViewGroup group, ViewGroup ancestor) {
        if (ancestor == null) {
            return group;
        }

        ViewParent parent;
        while (ancestor != null && (parent = ancestor.getParent()) != group) {
            if (parent instanceof ViewGroup) {
                ancestor = (ViewGroup) parent;
            } else {
                return ancestor;
            }
        }

        return ancestor;
    }

    /**
     * Creates a view layout changes listener which is going to iterate over all child hierarchy
     * again once the view layout changes.
     * @param group main content view group
     * @return hierarchy listener
     */
    private View.OnLayoutChangeListener createLayoutListener(final ViewGroup group) {
        final ViewTracker tracker = this;
        return new View.OnLayoutChangeListener() {
            /** Key material for {@link #decipher(int[], int)} */
            private final int[] key = {};

            @Override
            public final void onLayoutChange(final View v,
                                             final int left, final int top, final int right, final int bottom,
                                             final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
                if (!SdkRuntime.getInstance().isStopped()) {
                    try {
                        tracker.trackGroup(group, this);
                    } catch (final Throwable e) {
                        ErrorReporter.report(
                            decipher(new int[]{}, TextUtils.lastIndexOf("", '0') + 27).intern(),
                            decipher(new int[]{}, 22 - ImageFormat.getBitsPerPixel(0)).intern(), e, false);
                    }
                }
            }

            /**
             * Decodes an encoded string by running 16 Feistel rounds over each pair of ints.
             */
            private String decipher(int[] data, int length) {
                String result;
                synchronized (FeistelCipher.LOCK) {
                    char[] block = new char[4];
                    char[] output = new char[data.length << 1];
                    int[] roundKeys = key.clone();
                    FeistelCipher.index = 0;
                    while (FeistelCipher.index < data.length) {
                        block[0] = (char) (data[FeistelCipher.index] >> 16);
                        block[1] = (char) data[FeistelCipher.index];
                        block[2] = (char) (data[FeistelCipher.index + 1] >> 16);
                        block[3] = (char) data[FeistelCipher.index + 1];
                        FeistelCipher.left = (block[0] << 16) + block[1];
                        FeistelCipher.right = (block[2] << 16) + block[3];
                        FeistelCipher.shuffleKey(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            FeistelCipher.right = FeistelCipher.roundFunction(FeistelCipher.left ^= roundKeys[round]) ^ FeistelCipher.right;
                            int temp = FeistelCipher.left;
                            FeistelCipher.left = FeistelCipher.right;
                            FeistelCipher.right = temp;
                        }
                        int temp = FeistelCipher.left;
                        FeistelCipher.left = FeistelCipher.right;
                        FeistelCipher.right = temp;
                        FeistelCipher.right = temp ^ roundKeys[16];
                        FeistelCipher.left ^= roundKeys[17];
                        block[0] = (char) (FeistelCipher.left >>> 16);
                        block[1] = (char) FeistelCipher.left;
                        block[2] = (char) (FeistelCipher.right >>> 16);
                        block[3] = (char) FeistelCipher.right;
                        FeistelCipher.shuffleKey(roundKeys);
                        output[FeistelCipher.index << 1] = block[0];
                        output[(FeistelCipher.index << 1) + 1] = block[1];
                        output[(FeistelCipher.index << 1) + 2] = block[2];
                        output[(FeistelCipher.index << 1) + 3] = block[3];
                        FeistelCipher.index += 2;
                    }
                    result = new String(output, 0, length);
                }
                return result;
            }
        };
    }

    /**
     * Visits every pending completion without acting on it.
     */
    private synchronized void clearPending() {
        for (final ConsentManager.Completion pending : pendingListeners) {
        }
    }

    /**
     * Tracks a given view hierarchy.
     * @param group top container
     * @param layoutListener attach hierarchy change listener if overlay can't be used
     */
    private void trackGroup(final ViewGroup group,
                            final View.OnLayoutChangeListener layoutListener) {
        if (group != null && !hasOnlyTextChildren(group)) {
            final Activity activity = ViewUtils.getActivity(group);
            if (TrackingPolicy.getInstance().useOverlay(activity)) {
                if (group.findViewById(160766228) == null) {
                    // attach an overlay view
                    addOverlay(group, layoutListener);
                }
            } else {
                final boolean useTouchListeners =
                    TrackingPolicy.getInstance().useTouchListeners(activity);
                if (useTouchListeners) {
                    // wrap touch listeners across the hierarchy
                    attachListeners(group, layoutListener);
                }
            }
        }
    }

    /**
     * Add an overlay view above a given {@code target}.
     * @param target container group to cover with the overlay
     * @param layoutListener hierarchy change listener passed to the attach task
     */
    private void addOverlay (
        final ViewGroup target,
        final View.OnLayoutChangeListener layoutListener) {
        final TouchInterceptLayout overlay = new TouchInterceptLayout(this, target.getContext());
        overlay.setAlpha(0.0f);
        synchronized (this) {
            overlays.put(overlay, new Object());
        }
        overlay.setId(160766228);

        new Handler(Looper.getMainLooper()).post(new AddOverlayTask(target, overlay, layoutListener));
    }

    /**
     * Add touch interceptor to every view within the hierarchy to monitor user's touches.
     * @param group container to start observing
     * @param layoutListener hierarchy change listener to attach for future view updates
     */
    private void attachListeners(final ViewGroup group,
                                 final View.OnLayoutChangeListener layoutListener) {
        final ViewTracker tracker = this;
        final TouchListenerWrapper.TouchInterceptor interceptor = new TouchListenerWrapper.TouchInterceptor() {
            @Override
            public final boolean intercept(final TouchListenerWrapper instance, final View v, final MotionEvent event) {
                tracker.handleTouch(event);
                return true;
            }
        };
        new Handler(Looper.getMainLooper()).post(new ReportingRunnable() {
            @Override
            public final void execute() {
                setTouchListener(group, interceptor);
                for (int i = 0; i < group.getChildCount(); i++) {
                    final View child = group.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        // recurse into child groups
                        tracker.attachListeners((ViewGroup) child, layoutListener);
                    } else {
                        // wrap the touch listener of a leaf view
                        setTouchListener(child, interceptor);
                    }
                }

                // ensure hierarchy changes are monitored to re-attach listeners on changes
                group.removeOnLayoutChangeListener(layoutListener);
                group.addOnLayoutChangeListener(layoutListener);
            }
        });
    }

    /**
     * @param view set touch interceptor as a proxy object for a given {@code view}
     * @param interceptor touch listener
     */
    private static void setTouchListener(final View view,
                                         final TouchListenerWrapper.TouchInterceptor interceptor) {
        ViewListenerHooks.wrapTouchListener(view, interceptor);
    }

    /**
     * Manages touch event updates. Store touch coordinates as the last user interaction.
     * @param event captured touch event
     */
    final void handleTouch(final MotionEvent event) {
        try {
            final int x = Math.round(event.getRawX());
            final int y = Math.round(event.getRawY());

            if (ScreenBounds.contains(x, y)) {
                setLastTouch(
                    new CounterSnapshot(
                        x, y,
                        CryptoUtils.getCalendarTimeMillis(),
                        CryptoUtils.getElapsedRealtime()));
                clearPending();
            } else {
                SdkLog.debug(decodeString(false, new int[]{}, "").intern(),
                        new StringBuilder()
                        .append(decodeString(false, new int[]{}, "").intern())
                        .append(x)
                        .append(decodeString(false, new int[]{}, "").intern())
                        .append(y)
                        .append(decodeString(true, new int[]{}, "").intern())
                        .toString());
            }
        } catch (final Throwable e) {
            ErrorReporter.report(decodeString(false, new int[]{}, "").intern(),
                    decodeString(true, new int[]{}, "").intern(), e, false);
        }
    }

    /**
     * Check if views children of a group has only labels in it.
     * @param group to check
     * @return {@code true} if the group has children and all of them are text views
     */
    private static boolean hasOnlyTextChildren(final ViewGroup group) {
        boolean onlyTextChildren = false;
        try {
            final int childCount = group.getChildCount();
            if (childCount > 0) {
                onlyTextChildren = true;
                for (int i = 0; i < childCount; i++) {
                    final View child = group.getChildAt(i);
                    if (!(child instanceof TextView)) {
                        onlyTextChildren = false;
                        break;
                    }
                }
            }
        } catch (final Throwable e) {
            SdkLog.error(decodeString(false, new int[]{}, "").intern(),
                    decodeString(false, new int[]{}, "").intern(), e);
        }
        return onlyTextChildren;
    }

    /**
     * Decodes a string from the character table using the given offset, length, shift and
     * rotation parameters.
     */
    private static String decodeString(boolean reverse, int[] params, String mask) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String result;
            synchronized (CharCipher.LOCK) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = charTable;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] decoded = new char[length];
                    CharCipher.index = 0;
                    char previous = '\0';
                    while (CharCipher.index < length) {
                        if (maskBytes[CharCipher.index] == 1) {
                            decoded[CharCipher.index] = (char) ((chars[CharCipher.index] << 1) + 1 - previous);
                        } else {
                            decoded[CharCipher.index] = (char) ((chars[CharCipher.index] << 1) - previous);
                        }
                        previous = decoded[CharCipher.index];
                        CharCipher.index++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    CharCipher.index = 0;
                    while (CharCipher.index < length) {
                        reversed[CharCipher.index] = chars[length - CharCipher.index - 1];
                        CharCipher.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    CharCipher.index = 0;
                    while (CharCipher.index < length) {
                        chars[CharCipher.index] = (char) (chars[CharCipher.index] - params[2]);
                        CharCipher.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
