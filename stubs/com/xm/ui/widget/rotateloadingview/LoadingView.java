// Stands in for com.xm.ui.widget.rotateloadingview.LoadingView (Xiongmai FunSDK UI library).
package com.xm.ui.widget.rotateloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.xm.ui.widget.listener.IAnimController;

/**
 * A loading arc that steps a fifth of a turn with each shape change.
 */
public class LoadingView extends View {
    private int mShape = IAnimController.SHAPE_ONE;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public int getShape() {
        return mShape;
    }

    /**
     * Moves on to the next of the five shapes, after the fifth back to the first.
     */
    public void changeShape() {
        mShape = (mShape + 1) % 5;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = mPaint.getStrokeWidth();
        mRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(mRect, mShape * 72, 270, false, mPaint);
    }
}
