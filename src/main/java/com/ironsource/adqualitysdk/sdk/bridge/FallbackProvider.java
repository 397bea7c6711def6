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

    public FallbackProvider(String str) {
        super(str);
    }

    @Override
    public final String getVersion() {
        int i = branchSeed + 41;
        branchState = i % 128;
        int i1 = i % 2;
        String intern = decode(true, 3 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.getTrimmedLength("") + 7, View.MeasureSpec.getMode(0) + 217, "\ufffb\b\uffff\ufffe\uffff\u0006\ufffc").intern();
        int i2 = branchState + 51;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return intern;
    }

    @Override
    final Class resolveClass(String str) {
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
    final Map<String, BaseAdapter.Handler2> getHandlers() {
        HashMap<String, BaseAdapter.Handler2> hashMap = new HashMap<>();
        int i = branchSeed + 101;
        branchState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            try {
                int length = 37 / 0;
                return hashMap;
            } catch (Throwable th) {
                throw th;
            }
        }
        return hashMap;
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
    private static String decode(boolean z, int i, int i2, int i3, String str) {
        char[] cArr;
        int i4 = i2;
        if (str != null) {
            cArr = str.toCharArray();
        } else {
            cArr = null;
        }
        synchronized (CipherState.lock) {
            char[] cArr2 = new char[i4];
            CipherState.index = 0;
            while (true) {
                int i5 = CipherState.index;
                char[] cArr3 = cArr;
                if (i5 >= i4) {
                    break;
                }
                CipherState.temp = cArr3[i5];
                cArr2[CipherState.index] = (char) (CipherState.temp + i3);
                cArr2[CipherState.index] = (char) (cArr2[CipherState.index] - charShift);
                CipherState.index++;
            }
            if (i > 0) {
                CipherState.shift = i;
                char[] cArr4 = new char[i4];
                System.arraycopy(cArr2, 0, cArr4, 0, i4);
                System.arraycopy(cArr4, 0, cArr2, i4 - CipherState.shift, CipherState.shift);
                System.arraycopy(cArr4, CipherState.shift, cArr2, 0, i4 - CipherState.shift);
            }
            if (z) {
                char[] cArr5 = new char[i4];
                CipherState.index = 0;
                while (CipherState.index < i4) {
                    cArr5[CipherState.index] = cArr2[(i4 - CipherState.index) - 1];
                    CipherState.index++;
                }
                cArr2 = cArr5;
            }
            String str2 = new String(cArr2);
            return str2;
        }
    }
}
