package com.example.innovation.widgets.addresswheel_master.view.listener;

import com.example.innovation.bean.AddressBean;

/**
 * ChooseAddressWheel calls both methods on confirm: first with the names, then with the beans.
 */
public interface OnAddressChangeListener {
    /**
     * Names of the picked items; the bean overload follows with the same pick.
     */
    void onAddressChange(String province, String city, String district, String street);

    void onAddressChange(AddressBean province, AddressBean city, AddressBean district, AddressBean street);
}
