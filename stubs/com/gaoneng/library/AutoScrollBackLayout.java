// Stands in for com.gaoneng.library.AutoScrollBackLayout (gaoneng AutoScrollBackLayout).
package com.gaoneng.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a scrolling list and, once bound, shows a back-to-top button while the list is more than
 * one screen down; tapping the button scrolls the list back to the top.
 */
public class AutoScrollBackLayout extends FrameLayout {
    private ImageView mScrollBackView;

    public AutoScrollBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindScrollBack() {
        final RecyclerView list = findList(this);
        int size = DensityUtils.dp2px(getContext(), 40);
        int margin = DensityUtils.dp2px(getContext(), 16);
        LayoutParams lp = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(margin, margin, margin, margin);
        mScrollBackView = new ImageView(getContext());
        mScrollBackView.setImageResource(android.R.drawable.arrow_up_float);
        mScrollBackView.setVisibility(GONE);
        mScrollBackView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                list.scrollToPosition(0);
                mScrollBackView.setVisibility(GONE);
            }
        });
        addView(mScrollBackView, lp);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                boolean away = recyclerView.computeVerticalScrollOffset() > recyclerView.getHeight();
                mScrollBackView.setVisibility(away ? VISIBLE : GONE);
            }
        });
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView list = findList(group.getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }
}
