package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.HashMap;
import java.util.Map;

public final class FallbackProvider extends BaseAdapter {
    private static int charShift = 147;
    private static int branchSeed = 1;
    private static int branchState;

    public FallbackProvider(String name) {
        super(name);
    }

    @Override
    public final String getVersion() {
        int i = branchSeed + 41;
        branchState = i % 128;
        int i1 = i % 2;
        String version = decode(true, 3 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.getTrimmedLength("") + 7, View.MeasureSpec.getMode(0) + 217, "\ufffb\b\uffff\ufffe\uffff\u0006\ufffc").intern();
        int i2 = branchState + 51;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return version;
    }

    @Override
    final Class resolveClass(String name) {
        int i = branchState + 119;
        branchSeed = i % 128;
        int i1 = i % 2;
        int i2 = branchState + 111;
        branchSeed = i2 % 128;
        if ((i2 % 2 == 0 ? 1 : 0) != 1) {
            return null;
        }
        try {
            Object[] objArr = null;
            int length = objArr.length;
            return null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    final Map<String, BaseAdapter.Handler> getHandlers() {
        HashMap<String, BaseAdapter.Handler> handlers = new HashMap<>();
        int i = branchSeed + 101;
        branchState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = 37 / 0;
                return handlers;
            } catch (Throwable th) {
                throw th;
            }
        }
        return handlers;
    }

    @Override
    public final boolean isEnabled() {
        int i = branchSeed + 97;
        branchState = i % 128;
        int i2 = i % 2;
        int i3 = branchState + 61;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    // Decodes an obfuscated string literal (shift, rotate, optionally reverse).
    private static String decode(boolean reverse, int rotation, int length, int delta, String encoded) {
        char[] input;
        if (encoded != null) {
            input = encoded.toCharArray();
        } else {
            input = null;
        }
        synchronized (CipherState.lock) {
            char[] output = new char[length];
            CipherState.index = 0;
            while (true) {
                int position = CipherState.index;
                if (position >= length) {
                    break;
                }
                CipherState.temp = input[position];
                output[CipherState.index] = (char) (CipherState.temp + delta);
                output[CipherState.index] = (char) (output[CipherState.index] - charShift);
                CipherState.index++;
            }
            if (rotation > 0) {
                CipherState.shift = rotation;
                char[] rotated = new char[length];
                System.arraycopy(output, 0, rotated, 0, length);
                System.arraycopy(rotated, 0, output, length - CipherState.shift, CipherState.shift);
                System.arraycopy(rotated, CipherState.shift, output, 0, length - CipherState.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                CipherState.index = 0;
                while (CipherState.index < length) {
                    reversed[CipherState.index] = output[(length - CipherState.index) - 1];
                    CipherState.index++;
                }
                output = reversed;
            }
            return new String(output);
        }
    }
}
