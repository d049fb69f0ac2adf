package com.example.innovation.activity;

import com.example.innovation.common.HttpUrl;

/**
 * Last step of adding an NB-IoT door magnet (or other NB device): as DeviceAddSuccessActivity, with
 * the number in "devId", saved as an NB device.
 */
public class NBDeviceGateAddSuccessActivity extends DeviceAddSuccessActivity {

    @Override
    String idExtra() {
        return "devId";
    }

    /**
     * Only the endpoint differs here. The saved fields come from the base class.
     */
    @Override
    String saveUrl() {
        return HttpUrl.ADD_NV_GATE_MAGNETISM;
    }
}
