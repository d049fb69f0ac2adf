// Stands in for com.xm.ui.widget.rollerradiogroup.RollerRadioGroup (Xiongmai FunSDK UI library).
package com.xm.ui.widget.rollerradiogroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of choices the user rolls through; the listener hears which one is picked.
 */
public class RollerRadioGroup extends LinearLayout {
    private final List<Object> mData = new ArrayList<>();
    private OnRollerListener mOnRollerListener;

    public RollerRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<Object> getData() {
        return mData;
    }

    public void setOnRollerListener(OnRollerListener onRollerListener) {
        mOnRollerListener = onRollerListener;
    }

    public interface OnRollerListener {
        void onItemSelected(RollerRadioGroup radioGroup, int position, int id);
    }
}
