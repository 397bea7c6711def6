/*
 * Renders an element whose EvalResult holds null, built with source info of an empty name and -1.
 * The static block fills charTable before creating the shared instance, which getInstance returns
 * under the class lock. The constructor is public, so further instances can still be made.
 * toString takes its text from charTable through decodeString, which copies a slice and then
 * unpacks, rotates, reverses and shifts it, in that order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Constant to render null.
 */
public final class NullConstant extends Element {

  private static char[] charTable;
  private static NullConstant instance;
  private static int counter6 = 1;
  private static int state;

  static {
    // charTable has to be set before any decode reads it, so initTable runs first.
    initTable();
    instance = new NullConstant();
    int i = counter6 + 23;
    state = i % 128;
  }

  public NullConstant() {
    super(NamedValue.create("", -1));
  }

  public static synchronized NullConstant getInstance() {
    int i = state + 29;
    counter6 = i % 128;
    NullConstant result = instance;
    int i2 = state + 103;
    counter6 = i2 % 128;
    return result;
  }

  @Override
  public final EvalResult render(Environment root, JsBridge jsBridge) {
    EvalResult evalResult = new EvalResult(null);
    int i = counter6 + 65;
    state = i % 128;
    if (i % 2 != 0) {
      Object obj = null;
      obj.hashCode();
    }
    return evalResult;
  }

  @Override
  public final String toString() {
    int i = counter6 + 15;
    state = i % 128;
    String text = decodeString(true, new int[]{}, "").intern();
    int i2 = state + 93;
    counter6 = i2 % 128;
    if (i2 % 2 != 0) {
      return text;
    }
    int i3 = 82 / 0;
    return text;
  }

  private static String decodeString(boolean reverse, int[] spec, String flags) {
    byte[] bytes;
    if (flags != null) {
      try {
        // ISO-8859-1 maps each char to exactly one byte, so flag byte i lines up with char i.
        bytes = flags.getBytes("ISO-8859-1");
      } catch (Throwable th) {
        throw sneakyThrow(th);
      }
    } else {
      bytes = null;
    }
    String result;
    synchronized (DecodeTable.lock) {
      int offset = spec[0];
      int length = spec[1];
      int shift = spec[2];
      int rotation = spec[3];
      char[] table = charTable;
      char[] chars = new char[length];
      System.arraycopy(table, offset, chars, 0, length);
      if (bytes != null) {
        char[] unpacked = new char[length];
        DecodeTable.position = 0;
        char previous = 0;
        while (DecodeTable.position < length) {
          // Each output char is the input doubled, plus one when its flag byte is 1, minus the
          // previous output. For example, inputs 3 and 5 with flags 1 and 0 give 7, then 10 - 7 =
          // 3.
          if (bytes[DecodeTable.position] == 1) {
            unpacked[DecodeTable.position] = (char) (((chars[DecodeTable.position] << 1) + 1) - previous);
          }
          else {
            unpacked[DecodeTable.position] = (char) ((chars[DecodeTable.position] << 1) - previous);
          }
          previous = unpacked[DecodeTable.position];
          DecodeTable.position++;
        }
        chars = unpacked;
      }
      // This rotates left by rotation, so with length 5 and rotation 2, abcde becomes cdeab.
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
      // spec[2] is subtracted from every char only when it is positive; zero or a negative value
      // leaves the chars unchanged.
      if (shift > 0) {
        DecodeTable.position = 0;
        while (DecodeTable.position < length) {
          chars[DecodeTable.position] = (char) (chars[DecodeTable.position] - spec[2]);
          DecodeTable.position++;
        }
      }
      result = new String(chars);
    }
    return result;
  }

  static void initTable() {
    charTable = new char[]{};
  }

  /**
   * Rethrows any Throwable unchecked through the generic cast. The RuntimeException return type
   * lets callers write throw sneakyThrow(th), so the compiler sees that branch end.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
