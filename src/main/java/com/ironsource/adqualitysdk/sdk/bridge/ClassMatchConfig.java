/*
 * Describes which classes to match: one target class, a depth, an enabled switch, an extra class
 * list, and the inherited flag, strict and limit settings. The nested Builder fills one
 * ClassMatchConfig in place, either through its Java methods or through invoke, which maps a
 * command name to one setter. build hands back that same instance, so the builder and the caller
 * share one object. reset returns every field to its constructor default.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class ClassMatchConfig extends BaseConfig {
    /**
     * Null until set; getName derives its result from this field.
     */
    private Class targetClass;
    /**
     * Zero unless the builder sets it, either through withDepth or through the "depth" branch of
     * invoke.
     */
    private int depth;
    /**
     * Defaults to true, unlike the base switches, which default to false.
     */
    private boolean enabled;
    /**
     * Grows only through the builder's addClass, in call order, and keeps duplicates.
     */
    private List<Class> classes;

    /**
     * The list is created before the defaults are applied so that the clear call has an object to
     * act on; the defaults match those applied by reset.
     */
    public ClassMatchConfig() {
        this.classes = new ArrayList<Class>();
        super.reset();
        this.targetClass = null;
        this.depth = 0;
        this.enabled = true;
        this.classes.clear();
    }

    /**
     * Clears the existing list instead of replacing it, so any list obtained earlier from
     * getClasses also becomes empty.
     */
    @Override
    protected final void reset() {
        super.reset();
        this.targetClass = null;
        this.depth = 0;
        this.enabled = true;
        this.classes.clear();
    }

    public final void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    public final Class getTargetClass() {
        return this.targetClass;
    }

    /**
     * Returns null rather than throwing when no target class has been set.
     */
    public final String getName() {
        return this.targetClass != null ? this.targetClass.getName() : null;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Returns the live list, not a copy, so callers' changes alter this config.
     */
    public final List<Class> getClasses() {
        return this.classes;
    }

    /**
     * Builds one ClassMatchConfig by changing it field by field. Each method returns this so that
     * calls can chain, and invoke exposes the same setters to string-named commands with loosely
     * typed arguments.
     */
    public final static class Builder extends BaseConfig.BaseBuilder
            implements CommandHandler {

        /**
         * Key constants that decode mixes into each of its rounds.
         */
        private static char keyA = (char) 0xf69c;
        private static char keyB = (char) 0xfd4f;
        private static char keyC = (char) 0x81fb;
        private static int stateA = 0;
        private static int stateB = 1;
        private static char keyD = (char) 0xdbb9;

        /**
         * The only instance this builder ever changes; build returns it rather than a copy.
         */
        private ClassMatchConfig config;

        public Builder() {
            this.config = new ClassMatchConfig();
        }

        public final Builder withTargetClass(Class targetClass) {
            int i = stateA + 63;
            stateB = i % 128;
            int parity = i % 2;
            this.config.targetClass = targetClass;
            int i2 = stateB + 37;
            stateA = i2 % 128;
            if (i2 % 2 == 0) {
                return this;
            }
            ((Builder) null).superHashCode();
            return this;
        }

        private Builder withDepth(int depth) {
            int i = stateB + 125;
            stateA = i % 128;
            if (i % 2 == 0) {
                this.config.depth = depth;
            } else {
                this.config.depth = depth;
                int length = ((Object[]) null).length;
            }
            return this;
        }

        private Builder withEnabled(boolean enabled) {
            int i = stateB + 31;
            stateA = i % 128;
            if (i % 2 == 0) {
                this.config.enabled = enabled;
            } else {
                this.config.enabled = enabled;
                int i2 = 92 / 0;
            }
            int i3 = stateA + 75;
            stateB = i3 % 128;
            if (i3 % 2 != 0) {
                return this;
            }
            int i4 = 54 / 0;
            return this;
        }

        /**
         * ORs the mask into the existing value, so flags accumulate and are never cleared here;
         * for example, 0b01 followed by 0b10 leaves 0b11, and only resetConfig brings it back to
         * zero.
         */
        public final Builder withRequiredFlags(int flags) {
            int i = stateB + 67;
            stateA = i % 128;
            int parity = i % 2;
            this.config.requiredFlags = flags | this.config.requiredFlags;
            int i3 = stateA + 7;
            stateB = i3 % 128;
            int parity2 = i3 % 2;
            return this;
        }

        /**
         * Accumulates with OR in the same way as withRequiredFlags; for example, 4 followed by 1
         * gives 5.
         */
        public final Builder withEnabledFlags(int enabledFlags) {
            int i = stateA + 3;
            stateB = i % 128;
            int parity = i % 2;
            this.config.enabledFlags = enabledFlags | this.config.enabledFlags;
            int i2 = stateB + 115;
            stateA = i2 % 128;
            int parity2 = i2 % 2;
            return this;
        }

        /**
         * Sets both values together; when invoke passes only one argument, the limit arrives as
         * -1.
         */
        private Builder withEnabledAndLimit(boolean strict, int limit) {
            int i = stateB + 65;
            stateA = i % 128;
            int i2 = i % 2;
            this.config.strict = strict;
            this.config.limit = limit;
            int i3 = stateB + 43;
            stateA = i3 % 128;
            int parity = i3 % 2;
            return this;
        }

        /**
         * Appends without checking, so adding the same class twice stores it twice.
         */
        private Builder addClass(Class cls) {
            int i = stateB + 33;
            stateA = i % 128;
            int i2 = i % 2;
            this.config.classes.add(cls);
            int i3 = stateB + 27;
            stateA = i3 % 128;
            if (i3 % 2 != 0) {
                ((Builder) null).superHashCode();
            }
            return this;
        }

        /**
         * Delegates to the config's reset, which clears the flags, limit, target, depth and list,
         * and turns enabled back to true.
         */
        private Builder resetConfig() {
            int i = stateB + 111;
            stateA = i % 128;
            if (i % 2 != 0) {
                this.config.reset();
                ((Builder) null).superHashCode();
            } else {
                this.config.reset();
            }
            return this;
        }

        /**
         * Returns the builder's own config, so any builder call made afterwards still changes the
         * object already returned.
         */
        public final ClassMatchConfig build() {
            int i = stateA + 9;
            stateB = i % 128;
            ClassMatchConfig classMatchConfig;
            if (i % 2 != 0) {
                classMatchConfig = this.config;
            } else {
                classMatchConfig = this.config;
                int i2 = 49 / 0;
            }
            int i3 = stateA + 5;
            stateB = i3 % 128;
            int parity = i3 % 2;
            return classMatchConfig;
        }

        /**
         * Resolves the command name into a number first and then dispatches on that number. The
         * first switch compares hash codes, and equals against a decoded name then guards against
         * collisions. Any unmatched name ends as -1, which returns null.
         */
        @Override
        public final Object invoke(String name, List<Object> args, BridgeCallback callback) {
            int hashCode = name.hashCode();
            int command = 3;
            int noLimit = -1;
            // The number starts at 3 so that the branch whose name check succeeds without
            // assigning it falls through to withRequiredFlags.
            switch (hashCode) {
                case -1347544616:
                    if (name.equals(decode("",
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 18).intern())) {
                        command = 2;
                        break;
                    }
                    command = -1;
                    break;
                case -923635536:
                    if (name.equals(decode("",
                            13 - KeyEvent.keyCodeFromString("")).intern())) {
                        command = 0;
                        break;
                    }
                    command = -1;
                    break;
                case -216533736:
                    if (!name.equals(decode("",
                            Color.green(0) + 10).intern())) {
                        command = -1;
                        break;
                    }
                    command = 1;
                    break;
                case 94094958:
                    if (name.equals(decode("",
                            5 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                        command = 8;
                        break;
                    }
                    command = -1;
                    break;
                case 108404047: {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    if (!name.equals(decode("",
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4).intern())) {
                        command = -1;
                        break;
                    }
                    int i2 = stateA + 65;
                    stateB = i2 % 128;
                    int parity = i2 % 2;
                    command = 7;
                    int i4 = stateB + 113;
                    stateA = i4 % 128;
                    int parity2 = i4 % 2;
                    break;
                }
                case 387034026: {
                    if (!name.equals(decode("",
                            KeyEvent.getDeadChar(0, 0) + 18).intern())) {
                        command = -1;
                        break;
                    }
                    int i2 = stateB + 105;
                    stateA = i2 % 128;
                    int parity = i2 % 2;
                    command = 5;
                    break;
                }
                // On a match this branch breaks without assigning, so command stays 3.
                case 391966482:
                    if (name.equals(decode("",
                            69 - AndroidCharacter.getMirror('0')).intern())) {
                        break;
                    }
                    command = -1;
                    break;
                case 1067445448:
                    if (name.equals(decode("",
                            15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern())) {
                        command = 6;
                        break;
                    }
                    command = -1;
                    break;
                case 1423210564:
                    if (name.equals(decode("",
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 21).intern())) {
                        int i2 = stateA + 63;
                        stateB = i2 % 128;
                        if (i2 % 2 == 0) {
                            command = 4;
                            break;
                        }
                        command = 4;
                        break;
                    }
                    command = -1;
                    break;
                default:
                    command = -1;
                    break;
            }
            // Each setter reads its arguments by position through getArgument, with the expected
            // type; build and resetConfig ignore args.
            switch (command) {
                case 0:
                    return withTargetClass(getArgument(args, 0, Class.class));
                case 1:
                    return withDepth(getArgument(args, 0, Integer.class).intValue());
                case 2:
                    return withEnabled(getArgument(args, 0, Boolean.class).booleanValue());
                case 3:
                    return withRequiredFlags(getArgument(args, 0, Integer.class).intValue());
                case 4:
                    return withEnabledFlags(getArgument(args, 0, Integer.class).intValue());
                case 5:
                    // A one-element argument list yields the limit -1; for example, [true] sets
                    // strict to true and limit to -1.
                    return withEnabledAndLimit(getArgument(args, 0, Boolean.class).booleanValue(),
                            args.size() > 1 ? getArgument(args, 1, Integer.class).intValue() : noLimit);
                case 6:
                    return addClass(getArgument(args, 0, Class.class));
                case 7:
                    return resetConfig();
                case 8:
                    return build();
                default:
                    return null;
            }
        }

        // Decodes an obfuscated string constant and keeps its first length chars.
        private static String decode(String key, int length) {
            // Works on pairs of characters, running sixteen rounds of shift, add and XOR with the
            // key constants on each pair, and then keeps the first length characters. The shared
            // counter is used as the loop index under the shared lock, so concurrent calls cannot
            // interleave their index updates.
            char[] data = key != null ? key.toCharArray() : null;
            String result;
            synchronized (SharedCounter.lock) {
                char[] out = new char[data.length];
                SharedCounter.counter = 0;
                char[] pair = new char[2];
                // Each step reads two characters, so data must have an even length.
                while (SharedCounter.counter < data.length) {
                    pair[0] = data[SharedCounter.counter];
                    pair[1] = data[SharedCounter.counter + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        pair[1] -= pair[0] + sum ^ (pair[0] << 4) + keyB ^ (pair[0] >>> 5) + keyC;
                        pair[0] -= pair[1] + sum ^ (pair[1] << 4) + keyD ^ (pair[1] >>> 5) + keyA;
                        sum -= 40503;
                    }
                    out[SharedCounter.counter] = pair[0];
                    out[SharedCounter.counter + 1] = pair[1];
                    SharedCounter.counter += 2;
                }
                // length must not exceed the decoded length, or the String constructor throws.
                result = new String(out, 0, length);
            }
            return result;
        }

        /**
         * Gives the class access to the inherited identity hash code.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }
}
