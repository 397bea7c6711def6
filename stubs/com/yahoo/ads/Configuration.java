// Stands in for the ads core's configuration store: values come from system properties named "domain.key".
package com.yahoo.ads;

public final class Configuration {
    private Configuration() {
    }

    public static String getString(String domain, String key, String defaultValue) {
        return System.getProperty(domain + "." + key, defaultValue);
    }
}
