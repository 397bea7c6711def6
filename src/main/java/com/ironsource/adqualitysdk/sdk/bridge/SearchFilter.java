package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A reflective search: the field names and limit it is bounded by, and the matcher a field must pass.
 */
public final class SearchFilter {
    private InvocationMatcher filter;
    private Options options;

    public SearchFilter(InvocationMatcher invocationMatcher, Options options) {
        this.filter = invocationMatcher;
        this.options = options;
    }

    public final InvocationMatcher getFilter() {
        return this.filter;
    }

    public final MatcherConfig buildMatcher(ValueMatcher valueMatcher) {
        return new MatcherConfig.Builder().create(valueMatcher, this.options.names, this.options.limit);
    }

    public static final class Options {
        private List<String> names;
        private int limit;

        public Options(List names, int limit) {
            this.names = names;
            this.limit = limit;
        }
    }
}
