/*
 * Wheel adapter for MenuBean.Good entries, the type nested in MenuBean. Each entry's name is used
 * as its wheel label.
 */
package com.example.innovation.widgets.addresswheel_master.adapter;

import android.content.Context;

import com.example.innovation.bean.MenuBean;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;

import java.util.List;

public class MenuWheelChildAdapter extends BaseWheelAdapter<MenuBean.Good> {

    public MenuWheelChildAdapter(Context context, List<MenuBean.Good> CMData) {
        super(context,CMData);
    }

    /**
     * Gives null when getItemData returns no Good for index.
     */
    @Override
    protected CharSequence getItemText(int index) {
        MenuBean.Good bean=getItemData(index);
        if(bean!=null) {
            return bean.getName();
        }
        return null; 
    }
}
