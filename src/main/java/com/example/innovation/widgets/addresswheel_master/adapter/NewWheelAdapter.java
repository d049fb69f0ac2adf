/*
 * Wheel adapter for ChoseCityBean items. Each label is taken from the bean's region name instead
 * of a plain name field.
 */
package com.example.innovation.widgets.addresswheel_master.adapter;

import android.content.Context;

import com.example.innovation.bean.ChoseCityBean;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;

import java.util.List;

/**
 *  NewWheelAdapter
 */
public class NewWheelAdapter extends BaseWheelAdapter<ChoseCityBean> {

    public NewWheelAdapter(Context context, List<ChoseCityBean> mList) {
        super(context, mList);
    }

    /**
     * A null ChoseCityBean at index maps to a null label.
     */
    @Override
    protected CharSequence getItemText(int index) {
        ChoseCityBean bean=getItemData(index);
        if(bean!=null) {
            return bean.getRegionName();
        }
        return null;
    }
}
