package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

final class VersionComparator implements Comparator
{
    @Override
    public final int compare(Object param1Object1, Object param1Object2) {
        return StringUtils.compareVersions((String)param1Object1, (String)param1Object2);
    }
}
