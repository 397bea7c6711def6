package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Constant to render null.
 */
public final class NullConstant extends Element {

  private static char[] c;
  private static NullConstant instance;
  private static int counter6 = 1;
  private static int state;

  static {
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
    String h = decodeString(true, new int[]{}, "").intern();
    int i2 = state + 93;
    counter6 = i2 % 128;
    if (i2 % 2 != 0) {
      return h;
    }
    int i3 = 82 / 0;
    return h;
  }

  private static String decodeString(boolean z, int[] iArr, String str) {
    byte[] bytes;
    if (str != null) {
      try {
        bytes = str.getBytes("ISO-8859-1");
      } catch (Throwable th) {
        throw sneakyThrow(th);
      }
    } else {
      bytes = null;
    }
    String str2;
    synchronized (DecodeTable.lock) {
      int i3 = iArr[0];
      int i4 = iArr[1];
      int i5 = iArr[2];
      int i6 = iArr[3];
      char[] cArr3 = c;
      char[] cArr4 = new char[i4];
      System.arraycopy(cArr3, i3, cArr4, 0, i4);
      if (bytes != null) {
        char[] cArr5 = new char[i4];
        DecodeTable.position = 0;
        char c2 = 0;
        while (DecodeTable.position < i4) {
          if (bytes[DecodeTable.position] == 1) {
            cArr5[DecodeTable.position] = (char) (((cArr4[DecodeTable.position] << 1) + 1) - c2);
          }
          else {
            cArr5[DecodeTable.position] = (char) ((cArr4[DecodeTable.position] << 1) - c2);
          }
          c2 = cArr5[DecodeTable.position];
          DecodeTable.position++;
        }
        cArr4 = cArr5;
      }
      if (i6 > 0) {
        char[] cArr6 = new char[i4];
        System.arraycopy(cArr4, 0, cArr6, 0, i4);
        System.arraycopy(cArr6, 0, cArr4, i4 - i6, i6);
        System.arraycopy(cArr6, i6, cArr4, 0, i4 - i6);
      }
      if (z) {
        char[] cArr7 = new char[i4];
        DecodeTable.position = 0;
        while (DecodeTable.position < i4) {
          cArr7[DecodeTable.position] = cArr4[(i4 - DecodeTable.position) - 1];
          DecodeTable.position++;
        }
        cArr4 = cArr7;
      }
      if (i5 > 0) {
        DecodeTable.position = 0;
        while (DecodeTable.position < i4) {
          cArr4[DecodeTable.position] = (char) (cArr4[DecodeTable.position] - iArr[2]);
          DecodeTable.position++;
        }
      }
      str2 = new String(cArr4);
    }
    return str2;
  }

  static void initTable() {
    c = new char[]{};
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
