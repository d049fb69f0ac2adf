package com.example.innovation.widgets.circleprogress;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Ring showing value out of maxValue as an arc drawn clockwise from the top over a pale rim,
 * with the value in the middle followed by "%". Contour lines border the ring. While the value
 * animates the arc takes the spin bar colour.
 */
public class CircleProgressView extends View {
    private float maxValue = 100;
    private float currentValue = 0;
    private int barColor = Color.parseColor("#2CD9C5");
    private int spinBarColor = Color.parseColor("#2CD9C5");
    private int rimColor = Color.parseColor("#F3F5F8");
    private int contourColor = Color.parseColor("#DDDDDD");
    private int textColor = Color.parseColor("#333333");
    private int unitColor = Color.parseColor("#333333");
    private TimeInterpolator valueInterpolator;
    private ValueAnimator animator;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();
    private float barWidth;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
        invalidate();
    }

    public void setSpinBarColor(int spinBarColor) {
        this.spinBarColor = spinBarColor;
        invalidate();
    }

    public void setRimColor(int rimColor) {
        this.rimColor = rimColor;
        invalidate();
    }

    /**
     * 0 (transparent) draws no contour.
     */
    public void setContourColor(int contourColor) {
        this.contourColor = contourColor;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setUnitColor(int unitColor) {
        this.unitColor = unitColor;
        invalidate();
    }

    public void setValueInterpolator(TimeInterpolator valueInterpolator) {
        this.valueInterpolator = valueInterpolator;
    }

    /**
     * Animates from the value shown now to value over duration ms.
     */
    public void setValueAnimated(float value, long duration) {
        setValueAnimated(currentValue, value, duration);
    }

    public void setValueAnimated(float from, float to, long duration) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        if (valueInterpolator != null) {
            animator.setInterpolator(valueInterpolator);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - barWidth;
        rect.set(cx - radius, cy - radius, cx + radius, cy + radius);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(barWidth);
        paint.setColor(rimColor);
        canvas.drawCircle(cx, cy, radius, paint);

        boolean animating = animator != null && animator.isRunning();
        paint.setColor(animating ? spinBarColor : barColor);
        float sweep = maxValue > 0 ? 360f * Math.min(currentValue, maxValue) / maxValue : 0;
        canvas.drawArc(rect, -90, sweep, false, paint);

        if (contourColor != Color.TRANSPARENT) {
            paint.setStrokeWidth(1);
            paint.setColor(contourColor);
            canvas.drawCircle(cx, cy, radius + barWidth / 2, paint);
            canvas.drawCircle(cx, cy, radius - barWidth / 2, paint);
        }

        String text = String.valueOf(Math.round(currentValue));
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(radius * 0.6f);
        float textWidth = paint.measureText(text);
        float unitSize = radius * 0.25f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = cy - (fm.ascent + fm.descent) / 2;
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        float left = cx - (textWidth + unitSize) / 2;
        canvas.drawText(text, left, baseline, paint);
        paint.setTextSize(unitSize);
        paint.setColor(unitColor);
        canvas.drawText("%", left + textWidth, baseline, paint);
    }
}
