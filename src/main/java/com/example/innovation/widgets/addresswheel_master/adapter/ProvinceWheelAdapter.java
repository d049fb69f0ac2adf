/*
 * Wheel adapter that shows each AddressBean's name as its label, the same labelling that
 * CityWheelAdapter and AreaWheelAdapter use.
 */
package com.example.innovation.widgets.addresswheel_master.adapter;

import android.content.Context;

import com.example.innovation.bean.AddressBean;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;

import java.util.List;

/**
 *  ProvinceWheelAdapter
 */
public class ProvinceWheelAdapter extends BaseWheelAdapter<AddressBean> {


    public ProvinceWheelAdapter(Context context, List<AddressBean> mList) {
        super(context, mList);
    }

    /**
     * Null when no bean exists at index; otherwise the bean's name is returned.
     */
    @Override
    protected CharSequence getItemText(int index) {
        AddressBean bean=getItemData(index);
        if(bean!=null) {
            return bean.getName();
        }
        return null;
    }
}
