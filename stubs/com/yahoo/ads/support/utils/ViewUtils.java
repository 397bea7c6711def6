// Stands in for the ads core's view helpers: dips to pixels at the display's density.
package com.yahoo.ads.support.utils;

import android.content.Context;
import android.util.TypedValue;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static int convertDipsToPixels(Context context, int dips) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips,
                context.getResources().getDisplayMetrics()));
    }
}
