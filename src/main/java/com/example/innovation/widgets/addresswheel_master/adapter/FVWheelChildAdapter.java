/*
 * Wheel adapter for FruitsAndVegetables.Fav entries, the type nested in FruitsAndVegetables. Each
 * entry is labelled with its name, in the same way as FVWheelAdapter.
 */
package com.example.innovation.widgets.addresswheel_master.adapter;

import android.content.Context;

import com.example.innovation.bean.FruitsAndVegetables;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;

import java.util.List;

public class FVWheelChildAdapter extends BaseWheelAdapter<FruitsAndVegetables.Fav> {

    public FVWheelChildAdapter(Context context, List<FruitsAndVegetables.Fav> Cdata) {
        super(context, Cdata);
    }

    /**
     * getItemData supplies the Fav at index; a null result gives a null label.
     */
    @Override
    protected CharSequence getItemText(int index) {
        FruitsAndVegetables.Fav bean = getItemData(index);
        if (bean != null) {
            return bean.getName();
        }
        return null;
    }
}
