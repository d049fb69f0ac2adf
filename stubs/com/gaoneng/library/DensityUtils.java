// Stands in for com.gaoneng.library.DensityUtils (gaoneng AutoScrollBackLayout).
package com.gaoneng.library;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp and sp to pixels on the context's display.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal,
                context.getResources().getDisplayMetrics());
    }
}
