/*
 * Wheel adapter that shows each NewDishesListBean's name as its label, looking items up through
 * the base class's getItemData.
 */
package com.example.innovation.widgets.addresswheel_master.adapter;

import android.content.Context;

import com.example.innovation.bean.NewDishesListBean;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;

import java.util.List;

public class DishesAdapter extends BaseWheelAdapter<NewDishesListBean> {

    public DishesAdapter(Context context, List<NewDishesListBean> mList) {
        super(context, mList);
    }

    /**
     * A null bean at index gives a null label rather than throwing.
     */
    @Override
    protected CharSequence getItemText(int index) {
        NewDishesListBean bean = getItemData(index);
        if (bean != null) {
            return bean.getName();
        }
        return null;
    }
}
