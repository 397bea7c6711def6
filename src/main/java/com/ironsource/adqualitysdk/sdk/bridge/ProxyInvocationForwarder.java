package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class ProxyInvocationForwarder implements ProxyFactory.ProxyCallback {
    private WebViewCommands owner;
    private String key;
    private boolean spreadArgs;
    private JsBridge bridge;

    ProxyInvocationForwarder(WebViewCommands owner, String key, boolean spreadArgs, JsBridge bridge) {
        this.owner = owner;
        this.key = key;
        this.spreadArgs = spreadArgs;
        this.bridge = bridge;
    }

    // Hands each call on the proxy to the script as the event of its key: the method's name, then its arguments
    @Override
    public final void onInvoke(Object o, Method method, Object[] args) {
        List<Object> list = new ArrayList<>();
        list.add(method.getName());
        if (this.spreadArgs && args != null) {
            list.addAll(Arrays.asList(args));
        } else {
            list.add(args);
        }
        JsBridge.fireEvent(this.bridge, this.key, false, false, list);
    }
}
