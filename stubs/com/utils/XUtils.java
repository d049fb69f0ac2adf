// Stands in for the Xiongmai camera SDK's XUtils: unit conversion.
package com.utils;

import android.content.Context;
import android.util.TypedValue;

public class XUtils {

    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
