package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class WebViewCommands extends AbstractNode {
    static int callIndex = 1;
    static int lastIndex = 0;
    private static char gridWidth = '\u0005';
    private static char[] gridChars = {};
    private static char[] sourceChars = {};

    static List argsWith(List args, Object[] extraArgs) {
        lastIndex = (callIndex + 25) % 128;
        int parity = lastIndex % 2;
        List<Object> result = appendArgs(args, extraArgs);
        if (parity != 0) {
            ((WebViewCommands) null).super$hashCode();
        }
        callIndex = (lastIndex + 99) % 128;
        return result;
    }

    public final FrameListener newHandler(final JsBridge owner, final List<Object> decls, final Environment env) {
        final CallHandler fn = argAs(decls, 0, CallHandler.class);
        final List<Object> extraArgs = new ArrayList<Object>();
        if (((decls.size() > 1 ? 'R' : '*') == 'R')) {
            lastIndex = (callIndex + 15) % 128;
            extraArgs.addAll(argAs(decls, 1, List.class));
        }
        if (fn != null) {
            return new ScriptFrameListener(extraArgs, fn, env, owner);
        }
        lastIndex = (callIndex + 39) % 128;
        return null;
    }

    public static Object detachHandler(final List<Object> args) {
        callIndex = (lastIndex + 99) % 128;
        final FrameListener l = argAs(args, 0, FrameListener.class);
        FrameDispatcher.getInstance().addListener(l);
        callIndex = (lastIndex + 19) % 128;
        if (callIndex % 2 == 0) {
            int unused = 53 / 0;
        }
        return null;
    }

    public static Object releaseHandler(final List<Object> args) {
        lastIndex = (callIndex + 75) % 128;
        final FrameListener l = argAs(args, 0, FrameListener.class);
        FrameDispatcher.getInstance().removeListener(l);
        callIndex = (lastIndex + 53) % 128;
        if (callIndex % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    public final Object bindClickListener(final JsBridge owner, final List<Object> decls, final Environment p) {
        ClickListenerWrapper.ClickCallback callback;
        try {
            final CallHandler fn = argAs(decls, 0, CallHandler.class);
            final List<Object> extraArgs = argList(decls, 1);
            callback = new ClickListenerWrapper.ClickCallback() {
                @Override
                public final void onWrappedClick(ClickListenerWrapper w, View v) {
                    fn.invoke(p, owner, appendArgs(extraArgs, this, w, v));
                }
            };
        } catch (final Exception ex) {
            String tag = owner.getTag();
            byte offset = (byte) (97 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            long cpuTime = android.os.Process.getElapsedCpuTime();
            Logger.logError(tag,
                    decodePairs(offset, "", 35 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)).intern(), ex);
            return null;
        }
        lastIndex = (callIndex + 123) % 128;
        return callback;
    }

    public final Object setClickListener(final List<Object> args) {
        callIndex = (lastIndex + 35) % 128;
        View view;
        ClickListenerWrapper.ClickCallback listener;
        if (((callIndex % 2 == 0) ? ']' : 'D') != 'D') {
            view = argAs(args, 0, View.class);
            listener = argAs(args, 1, ClickListenerWrapper.ClickCallback.class);
            if (((hasTrueArg(args, 2) ? 'P' : 'F') != 'F')) {
                ViewListenerHooks.wrapClickListener(view, listener);
                return null;
            }
        } else {
            view = argAs(args, 0, View.class);
            listener = argAs(args, 1, ClickListenerWrapper.ClickCallback.class);
            if ((hasTrueArg(args, 2) ? '@' : '%') == '@') {
                ViewListenerHooks.wrapClickListener(view, listener);
                return null;
            }
        }
        ViewListenerHooks.wrapClickListener(view, new MainThreadClickCallback(listener));
        callIndex = (lastIndex + 41) % 128;
        return null;
    }

    public static View.OnClickListener getClickListener(final List<Object> args) {
        lastIndex = (callIndex + 13) % 128;
        return ViewListenerHooks.getClickListener(argAs(args, 0, View.class));
    }

    public final Object bindTouchListener(final JsBridge owner, final List<Object> decls, final Environment p) {
        TouchListenerWrapper.TouchInterceptor callback;
        try {
            final CallHandler fn = argAs(decls, 0, CallHandler.class);
            final List<Object> extraArgs = argList(decls, 1);
            callback = new TouchListenerWrapper.TouchInterceptor() {
                @Override
                public final boolean intercept(TouchListenerWrapper w, View v, MotionEvent e) {
                    return fn.invoke(p, owner, appendArgs(extraArgs, this, w, v, e)).getBoolean();
                }
            };
        } catch (final Exception ex) {
            Logger.logError(owner.getTag(), decodeChars(true, new int[]{}, "").intern(), ex);
            return null;
        }
        lastIndex = (callIndex + 23) % 128;
        return callback;
    }

    public final Object setTouchListener(final List<Object> args) {
        lastIndex = (callIndex + 71) % 128;
        View view;
        TouchListenerWrapper.TouchInterceptor listener;
        boolean direct;
        if (((lastIndex % 2 != 0) ? '\\' : ']') != ']') {
            view = argAs(args, 0, View.class);
            listener = argAs(args, 1, TouchListenerWrapper.TouchInterceptor.class);
            direct = hasTrueArg(args, 2);
        } else {
            view = argAs(args, 0, View.class);
            listener = argAs(args, 1, TouchListenerWrapper.TouchInterceptor.class);
            direct = hasTrueArg(args, 2);
        }
        if (direct) {
            ViewListenerHooks.wrapTouchListener(view, listener);
        } else {
            ViewListenerHooks.wrapTouchListener(view, new MainThreadTouchInterceptor(listener));
        }
        callIndex = (lastIndex + 55) % 128;
        if (callIndex % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return null;
    }

    public static View.OnTouchListener getTouchListener(final List<Object> args) {
        callIndex = (lastIndex + 1) % 128;
        return ViewListenerHooks.getTouchListener(argAs(args, 0, View.class));
    }

    public final Object bindMediaPreparedListener(final JsBridge owner, final List<Object> args, final Environment p) {
        PreparedListenerWrapper.PreparedCallback callback;
        try {
            final CallHandler fn = argAs(args, 0, CallHandler.class);
            final List<Object> extraArgs = argList(args, 1);
            callback = new PreparedListenerWrapper.PreparedCallback() {
                @Override
                public final void onWrappedPrepared(PreparedListenerWrapper w, MediaPlayer mp) {
                    fn.invoke(p, owner, appendArgs(extraArgs, this, w, mp));
                }
            };
        } catch (final Exception ex) {
            Logger.logError(owner.getTag(), decodeChars(true, new int[]{}, "").intern(), ex);
            return null;
        }
        callIndex = (lastIndex + 115) % 128;
        return callback;
    }

    public final Object bindMediaErrorListener(final JsBridge owner, final List<Object> decls, final Environment p) {
        InfoListenerWrapper.InfoCallback callback;
        try {
            final CallHandler fn = argAs(decls, 0, CallHandler.class);
            final List<Object> extraArgs = argList(decls, 1);
            callback = new InfoListenerWrapper.InfoCallback() {
                @Override
                public final boolean onWrappedInfo(InfoListenerWrapper w, MediaPlayer mp, int what, int extra) {
                    return fn.invoke(p, owner, appendArgs(extraArgs, this, w, mp, what, extra)).getBoolean();
                }
            };
        } catch (final Exception ex) {
            Logger.logError(owner.getTag(), decodeChars(true, new int[]{}, "").intern(), ex);
            return null;
        }
        callIndex = (lastIndex + 35) % 128;
        if (callIndex % 2 == 0) {
            int unused = 78 / 0;
        }
        return callback;
    }

    public final Object bindMediaCompletionListener(final JsBridge owner, final List<Object> decls, final Environment p) {
        CompletionListenerWrapper.CompletionCallback callback;
        try {
            final CallHandler fn = argAs(decls, 0, CallHandler.class);
            final List<Object> extraArgs = argList(decls, 1);
            callback = new CompletionListenerWrapper.CompletionCallback() {
                @Override
                public final void onWrappedCompletion(CompletionListenerWrapper w, MediaPlayer mp) {
                    fn.invoke(p, owner, appendArgs(extraArgs, this, w, mp));
                }
            };
        } catch (final Exception ex) {
            Logger.logError(owner.getTag(),
                    decodePairs((byte) (TextUtils.lastIndexOf("", '0', 0) + 94),
                            "",
                            46 - View.combineMeasuredStates(0, 0)).intern(), ex);
            return null;
        }
        callIndex = (lastIndex + 111) % 128;
        if (callIndex % 2 == 0) {
            int unused = 32 / 0;
        }
        return callback;
    }

    public final Object bindMediaSeekListener(final JsBridge owner, final List<Object> decls, final Environment p) {
        SeekCompleteListenerWrapper.SeekCompleteInterceptor callback;
        try {
            final CallHandler fn = argAs(decls, 0, CallHandler.class);
            final List<Object> extraArgs = argList(decls, 1);
            callback = new SeekCompleteListenerWrapper.SeekCompleteInterceptor() {
                @Override
                public final void intercept(SeekCompleteListenerWrapper w, MediaPlayer mp) {
                    fn.invoke(p, owner, appendArgs(extraArgs, this, w, mp));
                }
            };
        } catch (final Exception ex) {
            Logger.logError(owner.getTag(), decodeChars(false, new int[]{}, "").intern(), ex);
            return null;
        }
        lastIndex = (callIndex + 71) % 128;
        if (lastIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return callback;
    }

    public final Object newDispatcher(final JsBridge owner, final List<Object> decls, final Environment p) {
        LayoutChangeListener dispatcher;
        try {
            final CallHandler fn = argAs(decls, 0, CallHandler.class);
            final List<Object> onEvent = argList(decls, 1);
            boolean supportParams = hasTrueArg(decls, 2);
            dispatcher = new LayoutChangeListener(this, onEvent, supportParams, fn, p, owner);
        } catch (final Exception ex) {
            Logger.logError(owner.getTag(), decodeChars(true, new int[]{}, null).intern(), ex);
            return null;
        }
        lastIndex = (callIndex + 81) % 128;
        if (lastIndex % 2 != 0) {
            ((WebViewCommands) null).super$hashCode();
        }
        return dispatcher;
    }

    public final Object newPairDispatcher(final JsBridge owner, final List<Object> decls, final Environment p) {
        AttachStateListener dispatcher;
        try {
            final CallHandler onFailure = argAs(decls, 0, CallHandler.class);
            final CallHandler onEvent = argAs(decls, 1, CallHandler.class);
            final List<Object> args = argList(decls, 2);
            boolean supportParams = hasTrueArg(decls, 3);
            dispatcher = new AttachStateListener(this, onFailure, onEvent, args, supportParams, p, owner);
        } catch (final Exception ex) {
            Logger.logError(owner.getTag(), decodeChars(true, new int[]{}, "").intern(), ex);
            return null;
        }
        lastIndex = (callIndex + 17) % 128;
        if (lastIndex % 2 != 0) {
            ((WebViewCommands) null).super$hashCode();
        }
        return dispatcher;
    }

    public final Object setSeekListener(final List<Object> args) {
        callIndex = (lastIndex + 21) % 128;
        final MediaPlayer player = argAs(args, 0, MediaPlayer.class);
        final SeekCompleteListenerWrapper.SeekCompleteInterceptor callback = argAs(args, 1, SeekCompleteListenerWrapper.SeekCompleteInterceptor.class);
        boolean b = hasTrueArg(args, 2);
        if (((b) ? 'c' : '1') != 'c') {
            ViewListenerHooks.wrapSeekListener(player, new MainThreadSeekInterceptor(callback));
        } else {
            callIndex = (lastIndex + 75) % 128;
            int parity = callIndex % 2;
            ViewListenerHooks.wrapSeekListener(player, callback);
            if (parity == 0) {
                int unused = 43 / 0;
            }
        }
        callIndex = (lastIndex + 89) % 128;
        return null;
    }

    public final Object setPreparedListener(final List<Object> args) {
        final MediaPlayer player = argAs(args, 0, MediaPlayer.class);
        final PreparedListenerWrapper.PreparedCallback callback = argAs(args, 1, PreparedListenerWrapper.PreparedCallback.class);
        boolean b = hasTrueArg(args, 2);
        if (((b) ? '>' : '\u001e') != '>') {
            ViewListenerHooks.wrapPreparedListener(player, new MainThreadPreparedCallback(callback));
        } else {
            lastIndex = (callIndex + 105) % 128;
            ViewListenerHooks.wrapPreparedListener(player, callback);
        }
        lastIndex = (callIndex + 23) % 128;
        if (lastIndex % 2 != 0) {
            int unused = 18 / 0;
        }
        return null;
    }

    public final Object setErrorListener(final List<Object> args) {
        final MediaPlayer player = argAs(args, 0, MediaPlayer.class);
        final InfoListenerWrapper.InfoCallback callback = argAs(args, 1, InfoListenerWrapper.InfoCallback.class);
        boolean b = hasTrueArg(args, 2);
        if (((b ? 0 : 1) != 1)) {
            lastIndex = (callIndex + 69) % 128;
            ViewListenerHooks.wrapInfoListener(player, callback);
        } else {
            ViewListenerHooks.wrapInfoListener(player, new MainThreadInfoCallback(callback));
            callIndex = (lastIndex + 45) % 128;
        }
        return null;
    }

    public final Object setCompletionListener(final List<Object> args) {
        callIndex = (lastIndex + 63) % 128;
        final MediaPlayer player = argAs(args, 0, MediaPlayer.class);
        final CompletionListenerWrapper.CompletionCallback callback = argAs(args, 1, CompletionListenerWrapper.CompletionCallback.class);
        boolean b = hasTrueArg(args, 2);
        if (((b ? '?' : 0) != 0)) {
            ViewListenerHooks.wrapCompletionListener(player, callback);
        } else {
            ViewListenerHooks.wrapCompletionListener(player, new MainThreadCompletionCallback(callback));
        }
        lastIndex = (callIndex + 125) % 128;
        return null;
    }

    public static Object getWrappedListener(final List<Object> p) {
        callIndex = (lastIndex + 39) % 128;
        final ListenerHolder wrapper = argAs(p, 0, ListenerHolder.class);
        if (wrapper != null) {
            Object out = wrapper.get();
            lastIndex = (callIndex + 53) % 128;
            if (lastIndex % 2 != 0) {
                ((WebViewCommands) null).super$hashCode();
            }
            return out;
        }
        return null;
    }

    public final Object newValueCallback(final JsBridge owner, final List<Object> decls, final Environment p) {
        ScriptBroadcastReceiver callback;
        try {
            final CallHandler fn = argAs(decls, 0, CallHandler.class);
            final List<Object> args = argList(decls, 1);
            boolean supportParams = hasTrueArg(decls, 2);
            callback = new ScriptBroadcastReceiver(this, supportParams, fn, p, owner, args);
        } catch (final Exception ex) {
            Logger.logError(owner.getTag(), decodeChars(false, new int[]{}, "").intern(), ex);
            return null;
        }
        callIndex = (lastIndex + 21) % 128;
        return callback;
    }

    public final Object createBridgedObject(final JsBridge owner, final List<Object> decls) {
        lastIndex = (callIndex + 57) % 128;
        final Class<?> cls = argAs(decls, 0, Class.class);
        final Object impl = argAs(decls, 1, Object.class);
        boolean forEachArg;
        if (decls.size() > 2) {
            callIndex = (lastIndex + 91) % 128;
            forEachArg = argAs(decls, 2, Boolean.class).booleanValue();
            lastIndex = (callIndex + 35) % 128;
        } else {
            forEachArg = false;
        }

        String key = decls.size() > 3 ? argAs(decls, 3, String.class) : cls.getSimpleName();
        return ProxyFactory.newProxy(cls, impl, new ProxyInvocationForwarder(this, key, forEachArg, owner));
    }

    public static boolean asBoolean(final List<Object> p) {
        callIndex = (lastIndex + 41) % 128;
        boolean out = ProxyFactory.isProxy(argAs(p, 0, Object.class));
        callIndex = (lastIndex + 113) % 128;
        if (callIndex % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return out;
    }

    public static JsInterfaceHolder createJsInterface(final List<Object> p) {
        lastIndex = (callIndex + 91) % 128;
        final WebView webView;
        final String decoded;
        if (((lastIndex % 2 != 0) ? '#' : 15) != 15) {
            webView = argAs(p, 0, WebView.class);
            decoded = decodeChars(true, new int[]{}, "");
        } else {
            webView = argAs(p, 0, WebView.class);
            decoded = decodeChars(false, new int[]{}, "");
        }
        final JsInterfaceHolder out = JsInterfaceHolder.create(webView, decoded.intern(), false);
        lastIndex = (callIndex + 47) % 128;
        return out;
    }

    public static Object runJsPrimary(final List<Object> p) {
        callIndex = (lastIndex + 55) % 128;
        argAs(p, 0, JsInterfaceHolder.class).runPrimary();
        callIndex = (lastIndex + 107) % 128;
        return null;
    }

    public static Object runJsSecondary(final List<Object> p) {
        lastIndex = (callIndex + 39) % 128;
        argAs(p, 0, JsInterfaceHolder.class).runSecondary();
        callIndex = (lastIndex + 15) % 128;
        return null;
    }

    public static WebViewClient getWebViewClient(final List<Object> p) {
        callIndex = (lastIndex + 47) % 128;
        WebViewClient out = WebViewBridge.getWebViewClient(argAs(p, 0, WebView.class));
        lastIndex = (callIndex + 105) % 128;
        return out;
    }

    public static WebChromeClient getWebChromeClient(final List<Object> p) {
        lastIndex = (callIndex + 87) % 128;
        WebChromeClient out = WebViewBridge.getWebChromeClient(argAs(p, 0, WebView.class));
        callIndex = (lastIndex + 113) % 128;
        return out;
    }

    private static List<Object> appendArgs(final List<Object> args, final Object... extraArgs) {
        List<Object> combined = new ArrayList<Object>(Arrays.asList(extraArgs));
        if (args != null) {
            callIndex = (lastIndex + 13) % 128;
            combined.addAll(args);
            if (callIndex % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }
        lastIndex = (callIndex + 71) % 128;
        if (lastIndex % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return combined;
    }

    private static boolean hasTrueArg(final List<Object> args, final int index) {
        callIndex = (lastIndex + 123) % 128;
        if (args.size() <= index || !argAs(args, index, Boolean.class).booleanValue()) {
            lastIndex = (callIndex + 85) % 128;
            if (lastIndex % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return false;
        }
        callIndex = (lastIndex + 53) % 128;
        return true;
    }

    // Decodes character pairs by substitution through the grid table.
    private static String decodePairs(byte offset, String encoded, int length) {
        char[] data = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (PairDecoderState.LOCK) {
            char[] table = gridChars;
            char width = gridWidth;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (data[length] - offset);
            }
            if (length > 1) {
                PairDecoderState.index = 0;
                while (PairDecoderState.index < length) {
                    PairDecoderState.first = data[PairDecoderState.index];
                    PairDecoderState.second = data[PairDecoderState.index + 1];
                    if (PairDecoderState.first == PairDecoderState.second) {
                        out[PairDecoderState.index] = (char) (PairDecoderState.first - offset);
                        out[PairDecoderState.index + 1] = (char) (PairDecoderState.second - offset);
                    } else {
                        PairDecoderState.firstRow = PairDecoderState.first / width;
                        PairDecoderState.firstCol = PairDecoderState.first % width;
                        PairDecoderState.secondRow = PairDecoderState.second / width;
                        PairDecoderState.secondCol = PairDecoderState.second % width;
                        if (PairDecoderState.firstCol == PairDecoderState.secondCol) {
                            PairDecoderState.firstRow = (PairDecoderState.firstRow + width - 1) % width;
                            PairDecoderState.secondRow = (PairDecoderState.secondRow + width - 1) % width;
                            int firstPos = PairDecoderState.firstRow * width + PairDecoderState.firstCol;
                            int secondPos = PairDecoderState.secondRow * width + PairDecoderState.secondCol;
                            out[PairDecoderState.index] = table[firstPos];
                            out[PairDecoderState.index + 1] = table[secondPos];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstCol = (PairDecoderState.firstCol + width - 1) % width;
                            PairDecoderState.secondCol = (PairDecoderState.secondCol + width - 1) % width;
                            int firstPos = PairDecoderState.firstRow * width + PairDecoderState.firstCol;
                            int secondPos = PairDecoderState.secondRow * width + PairDecoderState.secondCol;
                            out[PairDecoderState.index] = table[firstPos];
                            out[PairDecoderState.index + 1] = table[secondPos];
                        } else {
                            int firstPos = PairDecoderState.firstRow * width + PairDecoderState.secondCol;
                            int secondPos = PairDecoderState.secondRow * width + PairDecoderState.firstCol;
                            out[PairDecoderState.index] = table[firstPos];
                            out[PairDecoderState.index + 1] = table[secondPos];
                        }
                    }
                    PairDecoderState.index += 2;
                }
            }
            result = new String(out);
        }
        return result;
    }

    // Decodes a slice of the source table: optional bit mask, rotation, reversal and shift.
    private static String decodeChars(boolean flag, int[] offsets, String input) {
        try {
            byte[] bytes = input != null ? input.getBytes("") : null;
            String result;
            synchronized (CharDecoderState.LOCK) {
                int libOffset = offsets[0];
                int outLen = offsets[1];
                int interval = offsets[2];
                int shift = offsets[3];
                char[] source = sourceChars;
                char[] out = new char[outLen];
                System.arraycopy(source, libOffset, out, 0, outLen);
                if (bytes != null) {
                    char[] tmp = new char[outLen];
                    CharDecoderState.index = 0;
                    char prev = '\0';
                    while (CharDecoderState.index < outLen) {
                        if (bytes[CharDecoderState.index] == 1) {
                            tmp[CharDecoderState.index] = (char) ((out[CharDecoderState.index] << 1) + 1 - prev);
                        } else {
                            tmp[CharDecoderState.index] = (char) ((out[CharDecoderState.index] << 1) - prev);
                        }
                        prev = tmp[CharDecoderState.index];
                        CharDecoderState.index++;
                    }
                    out = tmp;
                }
                if (shift > 0) {
                    char[] tmp = new char[outLen];
                    System.arraycopy(out, 0, tmp, 0, outLen);
                    System.arraycopy(tmp, 0, out, outLen - shift, shift);
                    System.arraycopy(tmp, shift, out, 0, outLen - shift);
                }
                if (flag) {
                    char[] tmp = new char[outLen];
                    CharDecoderState.index = 0;
                    while (CharDecoderState.index < outLen) {
                        tmp[CharDecoderState.index] = out[(outLen - CharDecoderState.index) - 1];
                        CharDecoderState.index++;
                    }
                    out = tmp;
                }
                if (interval > 0) {
                    CharDecoderState.index = 0;
                    while (CharDecoderState.index < outLen) {
                        out[CharDecoderState.index] = (char) (out[CharDecoderState.index] - offsets[2]);
                        CharDecoderState.index++;
                    }
                }
                result = new String(out);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
