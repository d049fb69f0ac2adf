/*
 * A LinearLayout that swallows every touch event while isNoClick is true, which is the default, so
 * neither it nor its children react. Calling setNoClick(false) restores normal dispatch.
 */
package com.example.innovation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 自定义LinearLayout，可控制事件是否消耗
 */
public class EnableLinearLayout extends LinearLayout {
    public EnableLinearLayout(Context context) {
        super(context);
    }

    public EnableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    boolean isNoClick = true;

    public void setNoClick(boolean noClick) {
        this.isNoClick = noClick;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isNoClick) {
            // Returning true reports the event as handled without passing it on.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
