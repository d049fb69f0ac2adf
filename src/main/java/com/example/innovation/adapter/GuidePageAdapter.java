package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The guide (引导页) pictures, one a page; pages them as ViewPagerGridAdapter does.
 */
public class GuidePageAdapter extends ViewPagerGridAdapter {

    public GuidePageAdapter(ArrayList<ImageView> imageViews) {
        // The image views are copied into a List<View>, because the parent takes plain views.
        super(new ArrayList<View>(imageViews));
    }
}
