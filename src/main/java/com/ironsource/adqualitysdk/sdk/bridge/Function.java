package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public interface Function {
    Object apply(JsBridge jsBridge, String str, List<Object> list, Environment environment);
}
