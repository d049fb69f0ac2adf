package com.example.innovation.widgets.addresswheel_master.view.listener;

import com.example.innovation.bean.ChoseCityBean;

/**
 * Receives the items picked on up to four wheels; wheels a picker does not have come as null.
 */
public interface NewOnAddressChangeListener {
    /**
     * Parameters keep the wheel order, outermost first; any of them may be null.
     */
    void onAddressChange(ChoseCityBean province, ChoseCityBean city, ChoseCityBean district, ChoseCityBean street);
}
