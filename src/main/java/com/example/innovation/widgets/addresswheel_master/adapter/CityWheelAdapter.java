/*
 * Wheel adapter that labels each AddressBean by its name. ChooseAddressWheel sets it on the city
 * wheel whenever it shows a province's city list.
 */
package com.example.innovation.widgets.addresswheel_master.adapter;

import android.content.Context;

import com.example.innovation.bean.AddressBean;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;

import java.util.List;

/**
 *  CityWheelAdapter
 */
public class CityWheelAdapter extends BaseWheelAdapter<AddressBean> {

    public CityWheelAdapter(Context context, List<AddressBean> mList) {
        super(context, mList);
    }

    /**
     * A null bean from getItemData gives a null label instead of an exception.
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
