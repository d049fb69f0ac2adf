/*
 * Pairs a deviceId with a wkname. Both are plain String fields whose getters return null until the
 * setters are called, and nothing is validated.
 */
package com.example.innovation.bean;

public class WkDeviceBean {

    private String deviceId;
    private String wkname;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getWkname() {
        return wkname;
    }

    public void setWkname(String wkname) {
        this.wkname = wkname;
    }
}
