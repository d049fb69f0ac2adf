package com.example.innovation.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * CustomViewPager that never swipes: the step screens move on only through setCurrentItem.
 */
public class NoScrollViewPager extends CustomViewPager {

    public NoScrollViewPager(Context context) {
        this(context, null);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScanScroll(false);
    }
}
