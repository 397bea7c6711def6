/*
 * Static helpers that let script code use Java reflection through the bridge. They build an object
 * from a Class with optional explicit parameter types, turn a number into a char, get an array
 * Class for a component type, and report whether a reflective method call returned a value.
 * Construction failures are not thrown: they are logged under the bridge owner's name and null is
 * returned. Parts of that log message come from unscramble, which reads the static character table
 * and SharedState fields under SharedState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class NativeReflect
  extends AbstractNode
{
  /**
   * Lookup table read by unscramble; each output character is an entry of this table minus
   * charOffset.
   */
  private static char[] CHAR_TABLE = {};
  private static int charOffset = 225;
  private static int counterA = 1;
  private static int counterB = 0;
  /**
   * Together with useStringBytes, this selects which input unscramble reads. The byte form wins
   * when useStringBytes is set, then the char array, and otherwise the int codes.
   */
  private static boolean useCharArray = true;
  private static boolean useStringBytes = true;
  
  public static Object newInstanceOrLog(JsBridge bridge, List<Object> args)
    throws UnsupportedEncodingException
  {
    // Expected arguments are the Class to build, an optional List of constructor arguments and an
    // optional List of parameter Class objects. When the second is absent, the empty list created
    // above is used, so the construct calls never get a null argument list.
    Class type = (Class)AbstractNode.getArg(args, 0, Class.class);
    List ctorArgs = new ArrayList();
    boolean hasCtorArgs;
    if (args.size() > 1) {
      hasCtorArgs = true;
    } else {
      hasCtorArgs = false;
    }
    if (hasCtorArgs == true) {
      ctorArgs = (List)AbstractNode.getArg(args, 1, List.class);
    }
    List paramTypes;
    if (args.size() > 2) {
      paramTypes = (List)AbstractNode.getArg(args, 2, List.class);
    } else {
      paramTypes = null;
    }
    Exception error;
    // With explicit parameter types the constructor is looked up by those types; without them the
    // choice is left to ReflectUtils.construct.
    if (paramTypes != null)
    {
      int i = counterA + 107;
      counterB = i % 128;
      int parity = i % 2;
      try
      {
        // toArray stores each element into a Class array, so a non-Class element raises
        // ArrayStoreException inside the try. That exception follows the logged failure path
        // instead of escaping.
        Class[] typeArray = new Class[paramTypes.size()];
        paramTypes.toArray(typeArray);
        return ReflectUtils.constructWithTypes(type, ctorArgs, typeArray);
      }
      catch (Exception e)
      {
        error = e;
      }
    }
    else
    {
      try
      {
        return ReflectUtils.construct(type, ctorArgs);
      }
      catch (Exception e)
      {
        error = e;
      }
    }
    // This point is reached only after a construction attempt threw. The message joins the class
    // name, the argument list and, when given, the parameter types, and it is logged with the
    // exception before null is returned.
    String ownerName = bridge.getOwner().getName();
    StringBuilder message = new StringBuilder().append(unscramble(null, null, 127 - Color.argb(0, 0, 0, 0), "").intern()).append(type.getName());
    String typesPart = "";
    message = message.append(unscramble(null, null, TextUtils.indexOf("", '0', 0, 0) + 128, "").intern()).append(ctorArgs);
    if (paramTypes != null) {
      typesPart = new StringBuilder().append(unscramble(null, null, 126 - ImageFormat.getBitsPerPixel(0), "").intern()).append(paramTypes).toString();
    } else {
      int i = counterB + 71;
      counterA = i % 128;
      int parity = i % 2;
    }
    Logger.log(ownerName, message.append(typesPart).toString(), error);
    return null;
  }
  
  public static char toChar(List<Object> args)
  {
    int i = counterB + 115;
    counterA = i % 128;
    if (i % 2 == 0) {}
    int j = ((Number)AbstractNode.getArg(args, 0, Number.class)).intValue();
    return (char)j;
  }
  
  public static Class arrayClass(List<Object> args)
  {
    int i = counterB + 97;
    counterA = i % 128;
    if (i % 2 == 0) {
      i = 67;
    } else {
      i = 17;
    }
    if (i != 67) {
      i = 0;
    } else {
      i = 1;
    }
    // The array instance only serves to reach its Class, which is the same for any length, so a
    // component of String.class yields the class of String[].
    return Array.newInstance((Class)AbstractNode.getArg(args, i, Class.class), i).getClass();
  }
  
  public static boolean hasResult(List<Object> args)
  {
    int i = counterA + 33;
    counterB = i % 128;
    int parity = i % 2;
    // Arguments are the target, the method name and the argument list. A null result from
    // ReflectUtils.invoke gives false, and any other result gives true.
    if (ReflectUtils.invoke(AbstractNode.getArg(args, 0, Object.class), (String)AbstractNode.getArg(args, 1, String.class), (List)AbstractNode.getArg(args, 2, List.class)) == null) {
      return false;
    }
    i = counterB + 29;
    counterA = i % 128;
    if (i % 2 == 0)
    {
      try
      {
        ((NativeReflect)null).hashCode();
        return true;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return true;
  }
  
  // Decodes an encoded string by looking its codes up in reverse order in the character table.
  private static String unscramble(String chars, int[] codes, int offset, String bytesSource)
    throws UnsupportedEncodingException
  {
    byte[] bytes = bytesSource != null ? bytesSource.getBytes("") : null;
    char[] charArray = chars != null ? chars.toCharArray() : null;
    String result;
    // SharedState.stateA and stateB hold the loop index and length as shared static fields, so the
    // lock keeps concurrent calls from overwriting each other's progress.
    synchronized (SharedState.lock)
    {
      char[] table = CHAR_TABLE;
      int shift = charOffset;
      if (useStringBytes)
      {
        char[] out = new char[SharedState.stateB = bytes.length];
        SharedState.stateA = 0;
        while (SharedState.stateA < SharedState.stateB)
        {
          // Input is walked from last to first, so output position k takes input position
          // length-1-k. The byte path adds offset to build the table index, while the char and int
          // paths subtract it.
          out[SharedState.stateA] = ((char)(table[(bytes[(SharedState.stateB - 1 - SharedState.stateA)] + offset)] - shift));
          SharedState.stateA += 1;
        }
        return new String(out);
      }
      if (useCharArray)
      {
        char[] out = new char[SharedState.stateB = charArray.length];
        SharedState.stateA = 0;
        while (SharedState.stateA < SharedState.stateB)
        {
          out[SharedState.stateA] = ((char)(table[(charArray[(SharedState.stateB - 1 - SharedState.stateA)] - offset)] - shift));
          SharedState.stateA += 1;
        }
        return new String(out);
      }
      char[] out = new char[SharedState.stateB = codes.length];
      SharedState.stateA = 0;
      while (SharedState.stateA < SharedState.stateB)
      {
        out[SharedState.stateA] = ((char)(table[(codes[(SharedState.stateB - 1 - SharedState.stateA)] - offset)] - shift));
        SharedState.stateA += 1;
      }
      result = new String(out);
    }
    return result;
  }
}
