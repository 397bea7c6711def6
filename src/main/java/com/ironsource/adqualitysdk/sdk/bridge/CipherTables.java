package com.ironsource.adqualitysdk.sdk.bridge;

public final class CipherTables {
    /**
     * One shared instance whose boxes start as an empty two-dimensional array.
     */
    public static final CipherTables instance = new CipherTables();
    public final int[][] boxes = new int[][]{};
}
