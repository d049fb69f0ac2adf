// Stands in for com.shuyu.gsyvideoplayer.utils.CommonUtil (GSYVideoPlayer).
package com.shuyu.gsyvideoplayer.utils;

import android.content.Context;

public class CommonUtil {

    /**
     * dp to pixels, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
