package com.example.innovation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * Spinner that reports a selection to its OnItemSelectedListener also when the item picked is the
 * one already selected, so picking the shown supplier again still fills the row. Only a pick from
 * its own list does so: a setSelection made by code (a list row being bound, while the listener
 * still belongs to the row the view showed before) reports as a plain Spinner's does.
 */
public class MySpinner extends Spinner {

    /** From the tap that opens the list until the list closes, a setSelection is the person's pick. */
    private boolean picking;

    public MySpinner(Context context) {
        super(context);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        picking = true;
        return super.performClick();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The window has its focus back once the list closed, picked from or not.
        picking = picking && !hasWindowFocus;
    }

    @Override
    public void setSelection(int position) {
        boolean same = picking && position == getSelectedItemPosition();
        picking = false;
        super.setSelection(position);
        if (same && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
