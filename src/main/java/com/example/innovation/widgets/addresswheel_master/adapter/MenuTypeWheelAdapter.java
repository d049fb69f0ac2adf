/*
 * Wheel adapter that labels each MenuBean by its type name rather than a name.
 * MenuWheelChildAdapter covers the nested MenuBean.Good entries.
 */
package com.example.innovation.widgets.addresswheel_master.adapter;

import android.content.Context;

import com.example.innovation.bean.MenuBean;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;

import java.util.List;

/**
 *  MenuTypeWheelAdapter
 */
public class MenuTypeWheelAdapter extends BaseWheelAdapter<MenuBean> {

    public MenuTypeWheelAdapter(Context context, List<MenuBean> Pdata) {
        super(context, Pdata);
    }

    /**
     * A null bean at index yields a null label; otherwise getTypeName is the text.
     */
    @Override
    protected CharSequence getItemText(int index) {
        MenuBean bean=getItemData(index);
        if(bean!=null) {
            return bean.getTypeName();
        }
        return null;
    }
}
