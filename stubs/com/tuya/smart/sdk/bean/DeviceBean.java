// Stands in for the Tuya IoT SDK's DeviceBean.
package com.tuya.smart.sdk.bean;

import com.tuya.smart.android.device.bean.SchemaBean;

import java.util.Map;

public class DeviceBean {
    private String devId;
    private String name;
    /** Current value of each data point, by data point id. */
    private Map<String, Object> dps;
    private Map<String, SchemaBean> schemaMap;

    public String getDevId() {
        return devId;
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getDps() {
        return dps;
    }

    public Map<String, SchemaBean> getSchemaMap() {
        return schemaMap;
    }
}
