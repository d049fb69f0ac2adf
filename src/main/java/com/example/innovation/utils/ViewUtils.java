package com.example.innovation.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

/**
 * 功能描述:配网进度各步骤的图标
 */
public class ViewUtils {

    /**
     * 把图片资源设为 TextView 的左侧图标（保留其他方向的图标）
     */
    public static void setTextViewDrawableLeft(Context context, TextView textView, int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        // setCompoundDrawables uses the drawable's current bounds. Without setBounds the icon has
        // zero size and does not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Drawable[] drawables = textView.getCompoundDrawables();
        // Slots are left, top, right, bottom. Indexes 1-3 keep the existing top, right and bottom
        // icons.
        textView.setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3]);
    }
}
