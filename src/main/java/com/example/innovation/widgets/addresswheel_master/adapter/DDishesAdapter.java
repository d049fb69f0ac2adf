/*
 * Wheel adapter for DishesListBean.DishesBean items. Each item's label comes from its key value
 * rather than from a name field.
 */
package com.example.innovation.widgets.addresswheel_master.adapter;

import android.content.Context;

import com.example.innovation.bean.DishesListBean;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;

import java.util.List;

public class DDishesAdapter extends BaseWheelAdapter<DishesListBean.DishesBean> {


    public DDishesAdapter(Context context, List<DishesListBean.DishesBean> mList) {
        super(context, mList);
    }

    /**
     * Null when getItemData returns no bean at index; otherwise getKeyValue supplies the text.
     */
    @Override
    protected CharSequence getItemText(int index) {
        DishesListBean.DishesBean bean = getItemData(index);
        if (bean != null) {
            return bean.getKeyValue();
        }
        return null;
    }
}
