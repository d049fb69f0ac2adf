package com.example.innovation.activity;

import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.SharedPrefUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Last step of adding an NB-IoT temperature and humidity sensor (number in "devId"): named, scene
 * and install photo as DeviceAddSuccessActivity, saved as a temperature node of the enterprise.
 */
public class NBDeviceAddSuccessActivity extends DeviceAddSuccessActivity {

    /**
     * This screen is started with the device number under "devId".
     */
    @Override
    String idExtra() {
        return "devId";
    }

    @Override
    String saveUrl() {
        return HttpUrl.ADD_NB_TEMPERATURE_AND_HUMIDITY_DEV;
    }

    @Override
    Map<String, String> saveParams(String installImg) {
        // Keys are the server's field names. jyd is the stored organization id and createUser the
        // stored user id; either is sent empty when not stored.
        Map<String, String> map = new HashMap<>();
        map.put("wkname", etName.getText().toString().trim());
        map.put("jyd", SharedPrefUtils.getString(nowActivity, "organizationId", ""));
        map.put("deviceId", deviceId);
        map.put("deviceType", sceneId);
        map.put("stockNature", deviceTypeBean.getKeyValue());
        map.put("createUser", SharedPrefUtils.getString(nowActivity, "userId", ""));
        map.put("installImg", installImg);
        map.put("installCoordinate", jwdStr);
        return map;
    }
}
