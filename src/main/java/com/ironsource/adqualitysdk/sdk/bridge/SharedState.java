package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Shared state.
 */
public final class SharedState {
  public static final Object lock = new Object();
  //Index currently being accessed during decoding.
  public static int index;
  //First character of the code.
  public static char code1;
  //Second character of the code.
  public static char code2;
  //Row corresponding to the first character of the code.
  public static int row1;
  //Column corresponding to the first character of the code.
  public static int col1;
  //Row corresponding to the second character of the code.
  public static int row2;
  //Column corresponding to the second character of the code.
  public static int col2;
  public static int stateA;
  public static int stateB;
  public static final Object sync = lock;
  public static char first;
  public static char second;
  public static int firstRow;
  public static int firstCol;
  public static int secondRow;
  public static int secondCol;
  public static char current;
  public static int rotation;
}
