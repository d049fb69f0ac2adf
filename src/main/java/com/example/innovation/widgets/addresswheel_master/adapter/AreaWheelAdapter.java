/*
 * Wheel adapter that labels each AddressBean row by its name. ChooseAddressWheel uses it for both
 * the district wheel and the street wheel.
 */
package com.example.innovation.widgets.addresswheel_master.adapter;

import android.content.Context;

import com.example.innovation.bean.AddressBean;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;

import java.util.List;

/**
 AreaWheelAdapter
 */
public class AreaWheelAdapter extends BaseWheelAdapter<AddressBean> {

    public AreaWheelAdapter(Context context, List<AddressBean> mList) {
        super(context, mList);
    }

    /**
     * Yields null rather than a label when getItemData gives no bean for index.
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
