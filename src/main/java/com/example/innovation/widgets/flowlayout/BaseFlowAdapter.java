package com.example.innovation.widgets.flowlayout;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the tags of a BaseFlowLayout. notifyDataSetChanged() makes the layout build all its
 * tags again from getView.
 */
public abstract class BaseFlowAdapter {
    private BaseFlowLayout flowLayout;

    public abstract int getCount();

    public abstract Object getItem(int position);

    public abstract View getView(int position, ViewGroup parent);

    /**
     * Set by BaseFlowLayout.setAdapter, so an adapter reloads only the layout it was last given
     * to.
     */
    void setFlowLayout(BaseFlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    public void notifyDataSetChanged() {
        // Before setAdapter there is no layout and the call does nothing.
        if (flowLayout != null) {
            flowLayout.reload();
        }
    }
}
