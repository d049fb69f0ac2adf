// Stands in for com.scwang.smartrefresh.layout.header.ClassicsHeader (SmartRefreshLayout 1.x).
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * The classic text header: a line saying what pulling does now, on the primary colour in the
 * accent colour.
 */
public class ClassicsHeader extends RelativeLayout {
    private final TextView mTitleText;

    public ClassicsHeader(Context context) {
        super(context);
        // This stub shows only the title line. ClassicsHeader also shows an arrow, a spinner and
        // the last update time.
        mTitleText = new TextView(context);
        mTitleText.setText("下拉可以刷新");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        mTitleText.setGravity(Gravity.CENTER);
        addView(mTitleText, lp);
    }

    /**
     * The only style, FixedBehind, is how SmartRefreshLayout places every header.
     */
    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        return this;
    }

    public ClassicsHeader setPrimaryColorId(int colorId) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    public ClassicsHeader setAccentColorId(int colorId) {
        mTitleText.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }

    /**
     * Set by SmartRefreshLayout as the pull goes on: pull, release or refreshing.
     */
    public void setTitleText(CharSequence title) {
        mTitleText.setText(title);
    }
}
