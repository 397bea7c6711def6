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
        ManagerRegistry.getRequestDispatcher(this.registry).load(decodeChars(new int[]{},false, "").intern(), new StartCallback(this));
        int i = branchSeed + 17;
        branchState = i % 128;
        int i1 = i % 2;
    }

    // Rebuilds a string from a slice of encodedChars2: bit-guided delta decoding, rotation, optional reversal and shift.
             private     static  String  decodeChars(int [] params, boolean reverse, String mask) throws UnsupportedEncodingException {
        
                  byte[] bytes = (byte[]) (mask !=null ? mask.getBytes("ISO-8859-1") : mask);
                  String result;
                 synchronized (DecodeLock.lock) {
                     int offset = params[0];
                     int length = params[1];
                     int shift = params[2];
                     int rotation = params[3];
                     char[] source = encodedChars2;
                     char[] chars = new char[length];
                     System.arraycopy(source, offset, chars, 0, length);
                     if (bytes != null) {
                         char[] unpacked = new char[length];
                         DecodeLock.index = 0;
                         char previous = '\u0000';

                         while (DecodeLock.index < length) {
                             if (bytes[DecodeLock.index] == 1) {
                                 unpacked[DecodeLock.index] = (char) ((chars[DecodeLock.index] << 1) + 1 - previous);
                             } else {
                                 unpacked[DecodeLock.index] = (char) ((chars[DecodeLock.index] << 1) - previous);
                             }
                             previous = unpacked[DecodeLock.index];
                             DecodeLock.index++;
                         }
                         chars = unpacked;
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
                         DecodeLock.index = 0;
                         while (DecodeLock.index < length) {
                             reversed[DecodeLock.index] = chars[length - DecodeLock.index - 1];
                             DecodeLock.index++;
                         }
                         chars = reversed;
                     }
                     if (shift > 0) {
                         DecodeLock.index = 0;
                         while (DecodeLock.index < length) {
                             chars[DecodeLock.index] = (char) (chars[DecodeLock.index] - params[2]);
                             DecodeLock.index++;
                         }
                     }
                     result = new String(chars);
                 }
                  return result;
    }

 }
