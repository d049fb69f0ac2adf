package com.example.innovation.widgets.addresswheel_master.view.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text rows. The current item sits in the middle row between two lines; a
 * drag or fling moves the rows and the wheel always comes to rest on a whole item.
 */
public class MyWheelView extends View {
    private BaseWheelAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem = 0;
    /**
     * How far, in pixels, the rows are moved past the current item (positive towards later items).
     */
    private float scrollOffset = 0;
    private int itemHeight;

    private Paint textPaint;
    private Paint linePaint;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    private int lastScrollerY;
    private boolean isScrolling;

    private List<MyOnWheelChangedListener> changingListeners = new ArrayList<>();
    private List<MyOnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public MyWheelView(Context context) {
        super(context);
        init(context);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        // Rows are 40dp high unless the view is given an exact height.
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        scroller = new Scroller(context);
    }

    public void setViewAdapter(BaseWheelAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        // A shorter list moves the current item onto its last row, without notifying listeners.
        int count = getItemsCount();
        if (currentItem >= count) {
            currentItem = count > 0 ? count - 1 : 0;
        }
        scrollOffset = 0;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * An index outside the adapter's rows is ignored. A change notifies the changing listeners.
     */
    public void setCurrentItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return;
        }
        scroller.forceFinished(true);
        scrollOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    public void addChangingListener(MyOnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(MyOnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void changeCurrentItem(int index) {
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (MyOnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
        }
    }

    /**
     * Moves the rows by delta pixels, never past the first or last item, and makes the item
     * nearest the middle row current. For example, with 50px rows, 130px down from item 0 makes
     * item 3 current with the rows 20px short of it. Returns true when the move was stopped at
     * an end.
     */
    boolean doScroll(float delta) {
        int count = getItemsCount();
        if (count == 0) {
            return true;
        }
        float wanted = currentItem * itemHeight + scrollOffset + delta;
        float position = Math.max(0, Math.min(wanted, (count - 1) * itemHeight));
        int item = Math.round(position / itemHeight);
        scrollOffset = position - item * itemHeight;
        changeCurrentItem(item);
        invalidate();
        return position != wanted;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY && height > 0) {
            itemHeight = Math.max(1, height / visibleItems);
        } else {
            height = itemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int count = getItemsCount();
        int half = visibleItems / 2 + 1;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - scrollOffset;
            float distance = Math.abs(y - centerY) / itemHeight;
            // The middle row is dark; rows fade out towards the edges.
            textPaint.setColor(distance < 0.5f ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            textPaint.setAlpha((int) (255 * Math.max(0.2f, 1 - distance / (half + 1))));
            CharSequence text = viewAdapter.getText(index);
            canvas.drawText(text == null ? "" : text.toString(), centerX, y + baseline, textPaint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isScrolling) {
                    isScrolling = true;
                    for (MyOnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                // Dragging up brings later items into the middle.
                doScroll(lastTouchY - event.getY());
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (!isScrolling && event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap on a row above or below the middle scrolls that row in.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    isScrolling = true;
                    startScroll((int) (rows * itemHeight - scrollOffset));
                } else {
                    isScrolling = true;
                    lastScrollerY = 0;
                    scroller.fling(0, 0, 0, -velocity, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    invalidate();
                }
                break;
        }
        return true;
    }

    private void startScroll(int distance) {
        lastScrollerY = 0;
        scroller.startScroll(0, 0, 0, distance, 300);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // While a finger is down (velocityTracker held) the drag moves the wheel; it settles after.
        if (!isScrolling || velocityTracker != null) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // A fling that has run into either end stops there.
            if (doScroll(y - lastScrollerY)) {
                scroller.forceFinished(true);
            }
            lastScrollerY = y;
            invalidate();
        } else if (Math.abs(scrollOffset) >= 1) {
            // Settles on the current item.
            startScroll((int) -scrollOffset);
        } else {
            scrollOffset = 0;
            isScrolling = false;
            invalidate();
            for (MyOnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
    }
}
