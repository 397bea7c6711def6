package com.ironsource.adqualitysdk.sdk.bridge;

public final class BlockCipher {
    public static int left;
    public static int index;
    public static int right;
    public static final Object lock = new Object();

    public static void reverse(int[] iArr) {
        for (int i = 0; i < iArr.length / 2; i++) {
            int swap = iArr[i];
            iArr[i] = iArr[(iArr.length - i) - 1];
            iArr[(iArr.length - i) - 1] = swap;
        }
    }

    public static int roundFunction(int i) {
        CipherTables tables = CipherTables.instance;
        return ((tables.boxes[0][i >>> 24] + tables.boxes[1][(i >>> 16) & 255]) ^ tables.boxes[2][(i >>> 8) & 255]) + tables.boxes[3][i & 255];
    }
}
