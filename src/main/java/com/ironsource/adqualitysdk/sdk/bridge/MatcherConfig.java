/*
 * Bundles a ValueMatcher, an optional ContainerFilter, a list of names and a set of integer bounds
 * that callers test values against. Only Builder can create an instance: its setters write into
 * the config's Options, and its create methods attach the matcher, filter, names and limit and
 * return that same config. Every bound test reduces to value >= bound. A bound of -1 therefore
 * passes any value from -1 upward, and Integer.MAX_VALUE passes only Integer.MAX_VALUE itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class MatcherConfig {
    private ValueMatcher matcher;
    private ContainerFilter transformer;
    private Options options;

    /**
     * Private, so Builder is the only way in; Options starts with its defaults.
     */
    private MatcherConfig() {
        this.options = new Options();
    }

    public final ValueMatcher getMatcher() {
        return matcher;
    }

    public final ContainerFilter getTransformer() {
        return transformer;
    }

    public final List<String> getNames() {
        return options.names;
    }

    public final int getLimit() {
        return options.limit;
    }

    /**
     * With the default minLevel of -1, this is true for every value of -1 or more.
     */
    public final boolean meetsMinLevel(int value) {
        return isAtLeast(value, options.minLevel);
    }

    /**
     * Returns the configured result once value reaches maxLevel, else 0. With maxLevel 3 and
     * result 10, a value of 5 gives 10 and a value of 2 gives 0. With both left at their default
     * of -1, any non-negative value yields -1.
     */
    public final int getResultFor(int value) {
        return isAtLeast(value, options.maxLevel) ? options.result : 0;
    }

    /**
     * Tests against maxLimit, which Builder.setLimit writes; the limit that getLimit reports plays
     * no part here.
     */
    public final boolean meetsLimit(int value) {
        return isAtLeast(value, options.maxLimit);
    }

    /**
     * Tests against maxCount, whose default of Integer.MAX_VALUE makes this false for every
     * smaller value.
     */
    public final boolean withinMaxLevel(int value) {
        return isAtLeast(value, options.maxCount);
    }

    /**
     * Tests against minCount, which defaults to Integer.MAX_VALUE and is set by setMinCount or
     * setMinCountUnbounded.
     */
    public final boolean reachesMaxCount(int value) {
        return isAtLeast(value, options.minCount);
    }

    public final boolean isEnabled() {
        return options.enabled;
    }

    /**
     * Writes the type into the live Options and returns that same object, so later changes through
     * it alter this config.
     */
    public final Options setType(Class type) {
        Options options = this.options;
        options.type = type;
        return options;
    }

    /**
     * Inclusive comparison shared by every bound test above.
     */
    private static boolean isAtLeast(int v1, int v2) {
        return v1 >= v2;
    }

    /**
     * Holds every setting of one config. The defaults of -1 and Integer.MAX_VALUE make the bound
     * tests pass for almost any value or for almost none.
     */
    static final class Options {
        private List<String> names;
        private int limit;
        private int minLevel = -1;
        private int maxLevel = -1;
        private int result = -1;
        private int maxLimit = -1;
        private int minCount = Integer.MAX_VALUE;
        private int maxCount = Integer.MAX_VALUE;
        private boolean enabled = true;
        private Object payload;
        private Class type;
        private Class typeB;
        private Class typeA;

        Options() {
        }

        /**
         * Compares all thirteen fields: the ints and the flag by value, and the classes, names and
         * payload by equals. Two configs built the same way with matchers of the same class are
         * therefore equal, even when the matcher instances differ.
         */
        @Override
        public final boolean equals(Object o) {
            boolean samePayload = false;
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            if (getClass() != o.getClass()) {
                return false;
            }
            Options options = (Options) o;
            if (limit != options.limit) {
                return false;
            }
            if (minLevel != options.minLevel) {
                return false;
            }
            if (maxLevel != options.maxLevel) {
                return false;
            }
            if (result != options.result) {
                return false;
            }
            if (maxLimit != options.maxLimit) {
                return false;
            }
            if (minCount != options.minCount) {
                return false;
            }
            if (maxCount != options.maxCount) {
                return false;
            }
            if (enabled != options.enabled) {
                return false;
            }
            if (type != null ? !type.equals(options.type) : options.type != null) {
                return false;
            }
            if (typeB != null ? !typeB.equals(options.typeB) : options.typeB != null) {
                return false;
            }
            if (typeA != null ? !typeA.equals(options.typeA) : options.typeA != null) {
                return false;
            }
            if (names != null ? !names.equals(options.names) : options.names != null) {
                return false;
            }
            // A null payload equals only another null payload.
            if (payload != null) {
                samePayload = payload.equals(options.payload);
            } else if (options.payload == null) {
                samePayload = true;
            }
            return samePayload;
        }

        @Override
        public final int hashCode() {
            int payloadHash;
            // Folds the same fields that equals compares, multiplying by 31 at each step, so equal
            // Options give equal hashes; overflow simply wraps.
            int hashCode = (((((((((((((((((((((((type != null ? type.hashCode() : 0) * 31) + (typeB != null ? typeB.hashCode() : 0)) * 31) + (typeA != null ? typeA.hashCode() : 0)) * 31) + (names != null ? names.hashCode() : 0)) * 31) + limit) * 31) + minLevel) * 31) + maxLevel) * 31) + result) * 31) + maxLimit) * 31) + minCount) * 31) + maxCount) * 31) + (enabled ? 1 : 0)) * 31;
            if (payload != null) {
                payloadHash = payload.hashCode();
            } else {
                payloadHash = 0;
            }
            // The payload hash is added after the final multiply, so it is the lowest-weighted
            // term.
            return hashCode + payloadHash;
        }
    }

    /**
     * Each Builder owns one MatcherConfig from the start. Setters mutate it directly, and both
     * create methods return that same instance, so reusing a Builder changes configs it already
     * returned.
     */
    public static final class Builder {
        private MatcherConfig config = new MatcherConfig();

        public final Builder setMinLevel(int minLevel) {
            config.options.minLevel = minLevel;
            return this;
        }

        public final Builder setMaxLevel(int maxLevel) {
            config.options.maxLevel = maxLevel;
            return this;
        }

        public final Builder setResult(int result) {
            config.options.result = result;
            return this;
        }

        /**
         * Sets maxLimit, the bound meetsLimit tests; the limit that getLimit reports comes only
         * from the create methods.
         */
        public final Builder setLimit(int limit) {
            config.options.maxLimit = limit;
            return this;
        }

        public final Builder setMaxCount(int maxCount) {
            config.options.maxCount = maxCount;
            return this;
        }

        public final Builder setMinCount(int minCount) {
            config.options.minCount = minCount;
            return this;
        }

        public final Builder setEnabled(boolean enabled) {
            config.options.enabled = enabled;
            return this;
        }

        public final Builder setPayload(Object payload) {
            config.options.payload = payload;
            return this;
        }

        /**
         * Same as createWithTransformer with no ContainerFilter, which leaves typeA null.
         */
        public final MatcherConfig create(ValueMatcher matcher, List<String> names, int limit) {
            return createWithTransformer(matcher, null, names, limit);
        }

        /**
         * Finishes the config by storing the matcher, the optional filter, the names and the limit
         * on the Builder's single instance.
         */
        public final MatcherConfig createWithTransformer(ValueMatcher matcher, ContainerFilter containerFilter, List<String> names,
                                                         int limit) {
            MatcherConfig matcherConfig = config;
            matcherConfig.matcher = matcher;
            matcherConfig.transformer = containerFilter;
            matcherConfig.options.names = names;
            matcherConfig.options.limit = limit;
            // Records the matcher's and the filter's classes so equals and hashCode can tell
            // configs apart by them. The matcher must be non-null because getClass is called on
            // it; a null filter just stores null.
            matcherConfig.options.typeB = matcher.getClass();
            matcherConfig.options.typeA = containerFilter == null ? null : containerFilter.getClass();
            return matcherConfig;
        }

        /**
         * true stores -1, so getResultFor returns the result for any value of -1 or more; false
         * stores Integer.MAX_VALUE, so it returns 0 for every smaller value.
         */
        public final Builder setMaxLevelUnbounded(boolean unbounded) {
            int maxLevel;
            if (unbounded) {
                maxLevel = -1;
            } else {
                maxLevel = Integer.MAX_VALUE;
            }
            config.options.maxLevel = maxLevel;
            return this;
        }

        /**
         * The same -1 versus Integer.MAX_VALUE choice, applied to maxLimit for meetsLimit.
         */
        public final Builder setLimitUnbounded(boolean unbounded) {
            int maxLimit;
            if (unbounded) {
                maxLimit = -1;
            } else {
                maxLimit = Integer.MAX_VALUE;
            }
            config.options.maxLimit = maxLimit;
            return this;
        }

        /**
         * The same choice for maxCount, which withinMaxLevel tests.
         */
        public final Builder setMaxCountUnbounded(boolean unbounded) {
            int maxCount;
            if (unbounded) {
                maxCount = -1;
            } else {
                maxCount = Integer.MAX_VALUE;
            }
            config.options.maxCount = maxCount;
            return this;
        }

        /**
         * The same choice for minCount, which reachesMaxCount tests.
         */
        public final Builder setMinCountUnbounded(boolean unbounded) {
            int minCount;
            if (unbounded) {
                minCount = -1;
            } else {
                minCount = Integer.MAX_VALUE;
            }
            config.options.minCount = minCount;
            return this;
        }
    }
}
