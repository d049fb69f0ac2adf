/*
 * Wheel adapter that labels each FruitsAndVegetables item with its name. The nested Fav type has
 * its own adapter, FVWheelChildAdapter.
 */
package com.example.innovation.widgets.addresswheel_master.adapter;

import android.content.Context;

import com.example.innovation.bean.FruitsAndVegetables;
import com.example.innovation.widgets.addresswheel_master.base.BaseWheelAdapter;

import java.util.List;

public class FVWheelAdapter extends BaseWheelAdapter<FruitsAndVegetables> {

    public FVWheelAdapter(Context context, List<FruitsAndVegetables> fvList) {
        super(context, fvList);
    }

    /**
     * Returns null, not a label, when no item is found at index.
     */
    @Override
    protected CharSequence getItemText(int index) {
        FruitsAndVegetables bean = getItemData(index);
        if (bean != null) {
            return bean.getName();
        }
        return null;
    }
}
