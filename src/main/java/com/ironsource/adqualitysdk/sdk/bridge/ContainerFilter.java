package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * Picks the fields of an object that a reflective search walks into.
 */
public interface ContainerFilter {
    Field[] apply(Object owner);
}
