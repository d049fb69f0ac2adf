package com.example.innovation.widgets.addresswheel_master.view.listener;

import com.example.innovation.bean.ChoseCityBean;

/**
 * Receives the hour and minute picked in WarningTimeSelectWheel; either can be null.
 */
public interface OnWarningTimeChangeListener {
    /**
     * Hour and minute come as ChoseCityBean, the item type the address wheels use.
     */
    void onTimeChange(ChoseCityBean hour, ChoseCityBean minute);
}
