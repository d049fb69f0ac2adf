// Stands in for com.xm.ui.widget.listselectitem.extra.view.ExtraSpinner (Xiongmai FunSDK UI library).
package com.xm.ui.widget.listselectitem.extra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.xm.ui.widget.listselectitem.extra.adapter.ExtraSpinnerAdapter;

/**
 * A drop-down list under a ListSelectItem; it holds the value last picked.
 */
public class ExtraSpinner<M> extends LinearLayout {
    private M mSelectedValue;
    private ExtraSpinnerAdapter.OnExtraSpinnerItemListener mOnExtraSpinnerItemListener;

    public ExtraSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public M getSelectedValue() {
        return mSelectedValue;
    }

    public void setOnExtraSpinnerItemListener(ExtraSpinnerAdapter.OnExtraSpinnerItemListener listener) {
        mOnExtraSpinnerItemListener = listener;
    }
}
