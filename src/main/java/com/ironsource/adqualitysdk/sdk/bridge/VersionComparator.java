/*
 * Casts both values to String and orders them with StringUtils.compareVersions; a non-String value
 * throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

final class VersionComparator implements Comparator
{
    @Override
    public final int compare(Object version, Object otherVersion) {
        return StringUtils.compareVersions((String) version, (String) otherVersion);
    }
}
