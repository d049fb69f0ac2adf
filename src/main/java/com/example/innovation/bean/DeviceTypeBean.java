package com.example.innovation.bean;

import java.io.Serializable;

/**
 * 设备类型
 */
public class DeviceTypeBean implements Serializable {
    /**
     * Every field must stay serializable because the class implements Serializable.
     */
    private String type;
    private String keyName;
    private String keyValue;
    /**
     * Both isWg and isUsed have setters but no getters in this class.
     */
    private String isWg; //是否网关
    private String isUsed;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }

    public void setIsWg(String isWg) {
        this.isWg = isWg;
    }

    public void setIsUsed(String isUsed) {
        this.isUsed = isUsed;
    }
}
