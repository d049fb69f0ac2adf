// Stands in for the Tuya IoT SDK's ITuyaBleConfigListener: the result of a Bluetooth network setup.
package com.tuya.smart.android.ble.api;

import com.tuya.smart.sdk.bean.DeviceBean;

public interface ITuyaBleConfigListener {
    void onSuccess(DeviceBean deviceBean);

    void onFail(String mac, String code, Object o);
}
