/*
 * Reads install and update times from the PackageManager, with both getters sharing getInfo, which
 * turns any lookup failure into null so each getter returns 0.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;

// When an installed package was first installed and last updated (0 when the package is unknown).
public final class PackageTimes {
    private Context context;

    public PackageTimes(Context context) {
        this.context = context;
    }

    public final long getFirstInstallTime(String packageName) {
        PackageInfo info = getInfo(packageName);
        return info != null ? info.firstInstallTime : 0L;
    }

    public final long getLastUpdateTime(String packageName) {
        PackageInfo info = getInfo(packageName);
        return info != null ? info.lastUpdateTime : 0L;
    }

    private PackageInfo getInfo(String packageName) {
        try {
            // Flag 0 asks for no extra package data; a name that isn't installed throws
            // NameNotFoundException, which is caught here like any other exception.
            return this.context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }
}
