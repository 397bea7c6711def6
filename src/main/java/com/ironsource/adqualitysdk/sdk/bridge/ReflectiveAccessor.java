/*
 * Wraps one reachable value for the bridge: a reflected Field on a target object, or a Collection
 * or Map held alongside that target, together with a FieldAccessor passed in as node. Reads and
 * writes go through Java reflection, and any failure becomes a null result or a no-op. invoke lets
 * a caller pick an operation by name: the name is hashed, checked against a string that decrypt
 * produces at call time, and mapped to one of nine operations. decrypt works through shared static
 * key and index state, so it runs under a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ReflectiveAccessor<T> extends AbstractNode implements CommandHandler, FieldAccessor<T> {
    /**
     * Constant XORed into every character by decrypt.
     */
    private static long cipherKey = 5711224807301951880L;
    private Field field;
    /**
     * The object the field is read from; in collection or map mode, getValue returns it instead.
     */
    private Object target;
    private Collection collection;
    private Map map;
    private FieldAccessor node;

    /**
     * Each constructor sets only one of field, collection or map, so the has* checks tell which
     * mode this accessor is in.
     */
    ReflectiveAccessor(Field field, Object target, FieldAccessor node) {
        this.field = field;
        this.target = target;
        this.node = node;
    }

    ReflectiveAccessor(Collection collection, Object target, FieldAccessor node) {
        this.collection = collection;
        this.target = target;
        this.node = node;
    }

    ReflectiveAccessor(Map map, Object target, FieldAccessor node) {
        this.map = map;
        this.target = target;
        this.node = node;
    }

    /**
     * In field mode, reads the field from target and returns null if reflection throws, for
     * example on an inaccessible field or a target of the wrong type. In collection or map mode it
     * returns target itself, not the stored collection or map. The cast is unchecked.
     */
    @Override
    public final T getValue() {
        if (hasField()) {
            try {
                return (T) field.get(target);
            } catch (Exception e) {
            }
        } else if (!hasCollection()) {
            if (hasMap()) {
                return (T) target;
            }
        } else {
            return (T) target;
        }
        return null;
    }

    /**
     * Writes only in field mode; in collection or map mode, or if reflection throws, the call does
     * nothing.
     */
    private void setValue(T value) {
        if (hasField()) {
            try {
                field.set(target, value);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final Field getField() {
        return field;
    }

    private boolean hasField() {
        return !(field == null);
    }

    private boolean hasCollection() {
        return !(collection == null);
    }

    private boolean hasMap() {
        return !(map == null);
    }

    private Collection getCollection() {
        return collection;
    }

    private Map getMap() {
        return map;
    }

    private FieldAccessor getNode() {
        return node;
    }

    @Override
    public final Object invoke(String commandName, List<Object> args, BridgeCallback callback) {
        // Resolve the command name to an index, then dispatch on it
        int command = -1;
        // The hashCode switch narrows the name to one candidate, and the equals check rules out a
        // different string with the same hash; if nothing matches, command stays -1.
        switch (commandName.hashCode()) {
            case -2039060844:
                // Each candidate name is decoded again on every call, with its key taken from the
                // int expression passed as the second argument.
                if (commandName.equals(decrypt("", 31957 - (android.os.Process.myPid() >> 22)).intern())) {
                    command = 5;
                }
                break;
            case -1249356250:
                if (commandName.equals(decrypt("", (byte) KeyEvent.getModifierMetaStateMask() + 13710).intern())) {
                    command = 7;
                }
                break;
            case 100472786: {
                float maxVolume = AudioTrack.getMaxVolume();
                if (commandName.equals(decrypt("",
                        57428 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern())) {
                    command = 6;
                }
                break;
            }
            case 429960040:
                if (commandName.equals(decrypt("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18803).intern())) {
                    command = 4;
                }
                break;
            case 700591008:
                if (commandName.equals(decrypt("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 64849).intern())) {
                    command = 8;
                }
                break;
            case 1406685743:
                if (commandName.equals(decrypt("", ImageFormat.getBitsPerPixel(0) + 30270).intern())) {
                    command = 1;
                }
                break;
            case 1953253188:
                if (commandName.equals(decrypt("", Color.green(0) + 21863).intern())) {
                    command = 3;
                }
                break;
            case 1967798203:
                if (commandName.equals(decrypt("", 13840 - ExpandableListView.getPackedPositionChild(0L)).intern())) {
                    command = 0;
                }
                break;
            case 2058833392:
                if (commandName.equals(decrypt("", (ViewConfiguration.getScrollBarSize() >> 8) + 62533).intern())) {
                    command = 2;
                }
                break;
            default:
                break;
        }
        // Indices 0 to 8 map to the readers and the setter; -1 or any other value returns null.
        switch (command) {
            case 0:
                return getValue();
            case 1:
                // Reads the first argument as an Object and passes it to setValue, which acts only
                // in field mode.
                setValue(readArgument(args, 0, Object.class));
                return null;
            case 2:
                // The boolean is boxed because invoke returns Object.
                return Boolean.valueOf(hasField());
            case 3:
                return getField();
            case 4:
                return Boolean.valueOf(hasCollection());
            case 5:
                return getCollection();
            case 6:
                return Boolean.valueOf(hasMap());
            case 7:
                return getMap();
            case 8:
                return getNode();
            default:
                return null;
        }
    }

    // Decodes an obfuscated string literal using the shared cipher state
    private static String decrypt(String encoded, int key) {
        char[] chars = s2c(encoded);
        String decoded;
        // key and index live in static StringCipherState fields, so the lock stops two threads
        // from overwriting each other's key or position partway through.
        synchronized (StringCipherState.lock) {
            StringCipherState.key = key;
            char[] result = new char[chars.length];
            StringCipherState.index = 0;
            while (StringCipherState.index < chars.length) {
                // Each output char is the input char XOR index*key XOR cipherKey; the casts keep
                // only the low 16 bits of the long result.
                result[StringCipherState.index] = (char) (int) (chars[StringCipherState.index]
                        ^ StringCipherState.index * StringCipherState.key ^ cipherKey);
                StringCipherState.index++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    /**
     * Returns null for a null string instead of throwing.
     */
    private static char[] s2c(String value) {
        return value != null ? value.toCharArray() : null;
    }
}
