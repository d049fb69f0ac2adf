package com.example.innovation.widgets.addresswheel_master.view.listener;

import com.example.innovation.bean.FruitsAndVegetables;

/**
 * Receives the fruit-and-vegetable group and the item picked in ChooseWheel.
 */
public interface OnFVChangeListener {
    /**
     * Named like the address listeners, but reports a fruit-and-vegetable pick.
     */
    void onAddressChange(FruitsAndVegetables group, FruitsAndVegetables.Fav item);
}
