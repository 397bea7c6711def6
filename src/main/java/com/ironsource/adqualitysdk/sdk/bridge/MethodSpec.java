package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class MethodSpec extends BaseConfig {

    private Class targetClass;
    private int dimensions;
    private boolean enabled;
    private List<Class> classes = new ArrayList<>();
    private List<Class> parameterTypes;
    private int modifiers;

    {
        reset();
    }

    @Override
    protected final void reset() {
        super.reset();
        targetClass = null;
        dimensions = 0;
        enabled = true;
        classes.clear();
        parameterTypes = null;
        modifiers = -1;
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    public final int getDimensions() {
        return dimensions;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final List<Class> getClasses() {
        return classes;
    }

    public final List<Class> getParameterTypes() {
        return parameterTypes;
    }

    public final int getModifiers() {
        return modifiers;
    }

    public static final class Builder extends BaseBuilder implements CommandHandler {

        private static char gridSize = '\u0005';
        private static char[] alphabet = {};
        private static int[] blockKey = {};

        private MethodSpec spec = new MethodSpec();

        private Builder setTargetClass(Class targetClass) {
            spec.targetClass = targetClass;
            return this;
        }

        private Builder setDimensions(int dimensions) {
            spec.dimensions = dimensions;
            return this;
        }

        private Builder setEnabled(boolean enabled) {
            spec.enabled = enabled;
            return this;
        }

        private Builder addFlags(int flags) {
            spec.requiredFlags |= flags;
            return this;
        }

        private Builder addMask(int mask) {
            spec.enabledFlags |= mask;
            return this;
        }

        private Builder configure(boolean strict, int length) {
            spec.strict = strict;
            spec.limit = length;
            return this;
        }

        private Builder addClass(Class clazz) {
            spec.classes.add(clazz);
            return this;
        }

        private Builder setParameterTypes(List<Class> parameterTypes) {
            spec.parameterTypes = parameterTypes;
            return this;
        }

        private Builder setModifiers(int modifiers) {
            spec.modifiers = modifiers;
            return this;
        }

        private Builder clear() {
            spec.reset();
            return this;
        }

        private MethodSpec build() {
            return spec;
        }

        @Override
        public final Object invoke(String key, List<Object> params, BridgeCallback callback) {
            while (true) {
                int action;
                switch (key.hashCode()) {
                    case -2020212392: {
                        float maxVolume = AudioTrack.getMaxVolume();
                        if (key.equals(decryptString((byte) (19 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                "",
                                Color.blue(0) + 21).intern())) {
                            action = 8;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case -600792781:
                        if (key.equals(decryptString((byte) (100 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                "", 11 - Color.blue(0)).intern())) {
                            action = 3;
                            break;
                        }
                        action = -1;
                        break;
                    case 94094958:
                        if (key.equals(decryptStringTable(new int[]{},
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5).intern())) {
                            action = 10;
                            break;
                        }
                        action = -1;
                        break;
                    case 108404047:
                        if (key.equals(decryptStringTable(new int[]{},
                                4 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                            action = 9;
                            break;
                        }
                        action = -1;
                        break;
                    case 132643084:
                        if (key.equals(decryptStringTable(new int[]{},
                                (ViewConfiguration.getEdgeSlop() >> 16) + 21).intern())) {
                            action = 2;
                            break;
                        }
                        action = -1;
                        break;
                    case 200590504: {
                        byte offset = (byte) (TextUtils.lastIndexOf("", '0', 0) + 77);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        if (key.equals(decryptString(offset,
                                "",
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23).intern())) {
                            action = 4;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 387034026: {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        if (key.equals(decryptString((byte) (79 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                "",
                                18 - TextUtils.indexOf("", "", 0)).intern())) {
                            action = 7;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 391966482:
                        if (key.equals(decryptStringTable(new int[]{},
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21).intern())) {
                            action = 5;
                            break;
                        }
                        action = -1;
                        break;
                    case 393987200: {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        if (key.equals(decryptString((byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 87),
                                "",
                                18 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
                            action = 0;
                            break;
                        }
                        action = -1;
                        break;
                    }
                    case 1423210564:
                        if (key.equals(decryptStringTable(new int[]{},
                                21 - Color.argb(0, 0, 0, 0)).intern())) {
                            action = 6;
                            break;
                        }
                        action = -1;
                        break;
                    case 1773646829:
                        if (key.equals(decryptStringTable(new int[]{},
                                18 - (KeyEvent.getMaxKeyCode() >> 16)).intern())) {
                            action = 1;
                            break;
                        }
                        action = -1;
                        break;
                    default:
                        action = -1;
                        break;
                }
                switch (action) {
                    case 0:
                        return setTargetClass(getArg(params, 0, Class.class));
                    case 1:
                        return setParameterTypes(getArg(params, 0, List.class));
                    case 2:
                        return setModifiers(getArg(params, 0, Integer.class));
                    case 3:
                        return setDimensions(getArg(params, 0, Integer.class));
                    case 4:
                        return setEnabled(getArg(params, 0, Boolean.class));
                    case 5:
                        return addFlags(getArg(params, 0, Integer.class));
                    case 6:
                        return addMask(getArg(params, 0, Integer.class));
                    case 7: {
                        boolean strict = getArg(params, 0, Boolean.class);
                        int limit = params.size() > 1
                                ? getArg(params, 1, Integer.class)
                                : -1;
                        return configure(strict, limit);
                    }
                    case 8:
                        return addClass(getArg(params, 0, Class.class));
                    case 9:
                        return clear();
                    case 10:
                        return build();
                    default:
                        return null;
                }
            }
        }

        // Playfair-style pair substitution over the character grid
        private static String decryptString(byte offset, String encoded, int length) {
            char[] chars;
            if (encoded != null) {
                chars = encoded.toCharArray();
            } else {
                chars = null;
            }
            char[] buf;
            synchronized (DecodeTables.lock) {
                char[] grid = alphabet;
                char n = gridSize;
                buf = new char[length];
                if (length % 2 != 0) {
                    length--;
                    buf[length] = (char) (chars[length] - offset);
                }
                if (length > 1) {
                    DecodeTables.index = 0;
                    while (DecodeTables.index < length) {
                        DecodeTables.code1 = chars[DecodeTables.index];
                        DecodeTables.code2 = chars[DecodeTables.index + 1];
                        if (DecodeTables.code1 == DecodeTables.code2) {
                            buf[DecodeTables.index] = (char) (DecodeTables.code1 - offset);
                            buf[DecodeTables.index + 1] = (char) (DecodeTables.code2 - offset);
                        } else {
                            DecodeTables.row1 = DecodeTables.code1 / n;
                            DecodeTables.col1 = DecodeTables.code1 % n;
                            DecodeTables.row2 = DecodeTables.code2 / n;
                            DecodeTables.col2 = DecodeTables.code2 % n;
                            if (DecodeTables.col1 == DecodeTables.col2) {
                                DecodeTables.row1 = (DecodeTables.row1 + n - 1) % n;
                                DecodeTables.row2 = (DecodeTables.row2 + n - 1) % n;
                                int first = DecodeTables.row1 * n + DecodeTables.col1;
                                int second = DecodeTables.row2 * n + DecodeTables.col2;
                                buf[DecodeTables.index] = grid[first];
                                buf[DecodeTables.index + 1] = grid[second];
                            } else if (DecodeTables.row1 == DecodeTables.row2) {
                                DecodeTables.col1 = (DecodeTables.col1 + n - 1) % n;
                                DecodeTables.col2 = (DecodeTables.col2 + n - 1) % n;
                                int first = DecodeTables.row1 * n + DecodeTables.col1;
                                int second = DecodeTables.row2 * n + DecodeTables.col2;
                                buf[DecodeTables.index] = grid[first];
                                buf[DecodeTables.index + 1] = grid[second];
                            } else {
                                int first = DecodeTables.row1 * n + DecodeTables.col2;
                                int second = DecodeTables.row2 * n + DecodeTables.col1;
                                buf[DecodeTables.index] = grid[first];
                                buf[DecodeTables.index + 1] = grid[second];
                            }
                        }
                        DecodeTables.index += 2;
                    }
                }
            }
            String decoded = new String(buf);
            return decoded;
        }

        // 16-round Feistel block decode
        private static String decryptStringTable(int[] encoded, int length) {
            String decoded;
            synchronized (BlockCipher.table) {
                char[] stringCode = new char[4];
                char[] out = new char[encoded.length << 1];
                int[] deCipherKey = blockKey.clone();
                BlockCipher.index = 0;
                while (BlockCipher.index < encoded.length) {
                    stringCode[0] = (char) (encoded[BlockCipher.index] >> 16);
                    stringCode[1] = (char) encoded[BlockCipher.index];
                    stringCode[2] = (char) (encoded[BlockCipher.index + 1] >> 16);
                    stringCode[3] = (char) encoded[BlockCipher.index + 1];
                    BlockCipher.left = (stringCode[0] << 16) + stringCode[1];
                    BlockCipher.right = (stringCode[2] << 16) + stringCode[3];
                    BlockCipher.expandKey(deCipherKey);
                    for (int i = 0; i < 16; i++) {
                        BlockCipher.right = BlockCipher.mix(BlockCipher.left ^= deCipherKey[i]) ^ BlockCipher.right;
                        int swapped = BlockCipher.left;
                        BlockCipher.left = BlockCipher.right;
                        BlockCipher.right = swapped;
                    }
                    int swapped = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swapped;
                    BlockCipher.right = swapped ^ deCipherKey[16];
                    BlockCipher.left ^= deCipherKey[17];
                    int clearLeft = BlockCipher.left;
                    int clearRight = BlockCipher.right;
                    stringCode[0] = (char) (BlockCipher.left >>> 16);
                    stringCode[1] = (char) BlockCipher.left;
                    stringCode[2] = (char) (BlockCipher.right >>> 16);
                    stringCode[3] = (char) BlockCipher.right;
                    BlockCipher.expandKey(deCipherKey);
                    out[BlockCipher.index << 1] = stringCode[0];
                    out[(BlockCipher.index << 1) + 1] = stringCode[1];
                    out[(BlockCipher.index << 1) + 2] = stringCode[2];
                    out[(BlockCipher.index << 1) + 3] = stringCode[3];
                    BlockCipher.index += 2;
                }
                decoded = new String(out, 0, length);
            }

            return decoded;
        }
    }
}
