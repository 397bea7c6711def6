/*
 * A Step whose handle returns an EvalResult that holds null and is marked undefined, so it stays
 * distinct from NullConstant's plain null. toString picks one of two decodeString calls, which
 * differ only in the reverse flag, by the parity of the counter. decodeString runs the same copy,
 * unpack, rotate, reverse and shift pipeline as NullConstant. It reads from encodedChars and holds
 * DecodeTable.lock over the shared position.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Constant to render undefined.
 */
public final class UndefinedConstant extends Step {

  private static int next;
  private static char[] encodedChars = new char[]{};
  private static int state = 1;

  @Override
  public final EvalResult handle(BlockScope root, JsBridge jsBridge) {
    EvalResult evalResult = new EvalResult(null);
    // markUndefined is what separates this result from a null constant; without it the two results
    // would be alike.
    evalResult.markUndefined();
    int i = state + 113;
    next = i % 128;
    boolean z = i % 2 != 0;
    if (z) {
      Object obj = null;
      obj.hashCode();
    }
    return evalResult;
  }

  @Override
  public final String toString() {
    int i = state + 79;
    next = i % 128;
    return (i % 2 == 0 ? decodeString(false, new int[]{}, "") : decodeString(true, new int[]{}, "")).intern();
  }

  private static String decodeString(boolean reverse, int[] params, String mask) {
    byte[] bytes;
    if (mask != null) {
      try {
        // Any exception from getBytes is rethrown unchecked through sneakyThrow, so the method
        // needs no throws clause.
        bytes = mask.getBytes("");
      } catch (Throwable throwable) {
        throw sneakyThrow(throwable);
      }
    } else {
      bytes = null;
    }
    String result;
    synchronized (DecodeTable.lock) {
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] chars = new char[length];
      System.arraycopy(encodedChars, offset, chars, 0, length);
      if (bytes != null) {
        char[] unpacked = new char[length];
        DecodeTable.position = 0;
        char previous = 0;
        while (DecodeTable.position < length) {
          // A flag of 1 adds one after doubling. Each output subtracts the previous output, so the
          // values chain from left to right.
          if (bytes[DecodeTable.position] == 1) {
            unpacked[DecodeTable.position] = (char) ((chars[DecodeTable.position] << 1) + 1  - previous);
          }
          else {
            unpacked[DecodeTable.position] = (char) ((chars[DecodeTable.position] << 1) - previous);
          }
          previous = unpacked[DecodeTable.position];
          DecodeTable.position++;
        }
        chars = unpacked;
      }
      // Rotation runs before reversal, and swapping the two steps would put characters in
      // different positions.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - rotation, rotation);
        System.arraycopy(copy, rotation, chars, 0, length - rotation);
      }
      if (reverse) {
        char[] reversed = new char[length];
        DecodeTable.position = 0;
        while (DecodeTable.position < length) {
          reversed[DecodeTable.position] = chars[(length - DecodeTable.position) - 1];
          DecodeTable.position++;
        }
        chars = reversed;
      }
      // Only a positive shift applies, and it lowers every char by the same amount.
      if (shift > 0) {
        DecodeTable.position = 0;
        while (DecodeTable.position < length) {
          chars[DecodeTable.position] = (char) (chars[DecodeTable.position] - params[2]);
          DecodeTable.position++;
        }
      }
      result = new String(chars);
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
