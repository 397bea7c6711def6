package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.UnsupportedEncodingException;

 final    class SdkStartTask extends ReportingRunnable {
    private static int branchState;
    private static int branchSeed = 1;
    private static char[] encodedChars2 = {};

     SdkStartTask(ManagerRegistry registry, boolean forceRenew, String appKey, boolean loggingEnabled) {
        this.registry = registry;
        this.forceRenew = forceRenew;
        this.sdkKey = appKey;
        this.enableLogs = loggingEnabled;
    }
     final boolean forceRenew;

    final ManagerRegistry registry;
    final String sdkKey;
    final boolean enableLogs;

    @Override
    public final void execute() throws UnsupportedEncodingException {
        ManagerRegistry.access$30300(this.registry).load(decodeChars(new int[]{},false, "").intern(), new StartCallback(this));
        int i = branchSeed + 17;
        branchState = i % 128;
        int i1 = i % 2;
    }

    // Rebuilds a string from a slice of encodedChars2: bit-guided delta decoding, rotation, optional reversal and shift.
             private     static  String  decodeChars(int [] params, boolean b, String str) throws UnsupportedEncodingException {
        
                  byte[] bytes = (byte[]) (str !=null ? str.getBytes("ISO-8859-1") : str);
                  String str2;
                 synchronized (DecodeLock.lock) {
                     int btrOffset = params[0];
                     int btrLength = params[1];
                     int cLen = params[2];
                     int mOffset = params[3];
                     char[] source = encodedChars2;
                     char[] cARR = new char[btrLength];
                     System.arraycopy(source, btrOffset, cARR, 0, btrLength);
                     if (bytes != null) {
                         char[] cArr2 = new char[btrLength];
                         DecodeLock.index = 0;
                         char c32 = '\u0000';

                         while (DecodeLock.index < btrLength) {
                             if (bytes[DecodeLock.index] == 1) {
                                 cArr2[DecodeLock.index] = (char) ((cARR[DecodeLock.index] << 1) + 1 - c32);
                             } else {
                                 cArr2[DecodeLock.index] = (char) ((cARR[DecodeLock.index] << 1) - c32);
                             }
                             c32 = cArr2[DecodeLock.index];
                             DecodeLock.index++;
                         }
                         cARR = cArr2;
                     }
                     if (mOffset > 0) {
                         char[] cARR2 = new char[btrLength];
                         System.arraycopy(cARR, 0, cARR2, 0, btrLength);
                         int btrOffset2 = btrLength - mOffset;
                         System.arraycopy(cARR2, 0, cARR, btrOffset2, mOffset);
                         System.arraycopy(cARR2, mOffset, cARR, 0, btrOffset2);
                     }
                     if (b) {
                         char[] cArr3 = new char[btrLength];
                         DecodeLock.index = 0;
                         while (DecodeLock.index < btrLength) {
                             cArr3[DecodeLock.index] = cARR[btrLength - DecodeLock.index - 1];
                             DecodeLock.index++;
                         }
                         cARR = cArr3;
                     }
                     if (cLen > 0) {
                         DecodeLock.index = 0;
                         while (DecodeLock.index < btrLength) {
                             cARR[DecodeLock.index] = (char) (cARR[DecodeLock.index] - params[2]);
                             DecodeLock.index++;
                         }
                     }
                     str2 = new String(cARR);
                 }
                  return str2;
    }

 }
