/*
 * A predicate that decides whether a given Android View matches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public interface ViewFilter {
    boolean matches(View v);
}
