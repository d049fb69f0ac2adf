package com.example.innovation.widgets.addresswheel_master.base;

import android.content.Context;

import java.util.List;

/**
 * Supplies the rows of a MyWheelView: one row per list item, labelled by getItemText. The list is
 * kept by reference, so later changes to it show on the next redraw.
 */
public abstract class BaseWheelAdapter<T> {
    protected Context context;
    private List<T> mList;

    public BaseWheelAdapter(Context context, List<T> mList) {
        this.context = context;
        this.mList = mList;
    }

    public int getItemsCount() {
        // A null list gives a wheel with no rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Null for an index outside the list, so labels can fall back instead of throwing.
     */
    protected T getItemData(int index) {
        if (mList == null || index < 0 || index >= mList.size()) {
            return null;
        }
        return mList.get(index);
    }

    /**
     * The label the wheel draws for the row; null draws an empty row.
     */
    protected abstract CharSequence getItemText(int index);

    /**
     * The entry point the wheel draws from; subclasses supply the text through getItemText.
     */
    public CharSequence getText(int index) {
        return getItemText(index);
    }
}
