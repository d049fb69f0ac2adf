// Stands in for com.xm.ui.widget.listselectitem.extra.adapter.ExtraSpinnerAdapter (Xiongmai FunSDK UI library).
package com.xm.ui.widget.listselectitem.extra.adapter;

/**
 * The items of an ExtraSpinner; the app uses only its pick callback.
 */
public class ExtraSpinnerAdapter {

    public interface OnExtraSpinnerItemListener {
        void onItemClick(int position, String text, Object object);
    }
}
