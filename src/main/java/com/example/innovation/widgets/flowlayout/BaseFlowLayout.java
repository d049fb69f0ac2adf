package com.example.innovation.widgets.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * Lays its adapter's tags out left to right, starting a new line when the next tag would not fit
 * the width (FlowLayout does the laying out). Tags keep their own margins.
 */
public class BaseFlowLayout extends FlowLayout {
    private BaseFlowAdapter adapter;

    public BaseFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(BaseFlowAdapter adapter) {
        this.adapter = adapter;
        // Back-link so that adapter.notifyDataSetChanged() reaches reload().
        adapter.setFlowLayout(this);
        reload();
    }

    void reload() {
        // Every change rebuilds all tags from scratch; no tag view is reused.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, this));
        }
    }
}
