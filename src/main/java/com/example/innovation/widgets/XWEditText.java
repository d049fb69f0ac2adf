/*
 * An EditText that stops its parent from intercepting touches while the user presses or drags
 * inside it. This keeps a scrolling container from taking the gesture, so the field can scroll its
 * own text. All other touch handling is left to EditText.
 */
package com.example.innovation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class XWEditText extends EditText {
    private XWEditText mthis = this;

    public XWEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XWEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XWEditText(Context context) {
        super(context);
    }

    /**
     * The disallow request is repeated on every MOVE. Nothing is reset on UP, because the
     * framework clears the flag when the gesture ends.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //按下和移动时禁止父布局拦截触摸事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 按下
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 移动
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // 抬起时不做处理
        }

        // super still handles every event, so cursor placement, selection and focus behave as
        // usual.
        return super.onTouchEvent(event);

    }

}
