/*
 * Holds a device's temperature warning settings: its id, the start and end limit values and the
 * warning status as text, and a list of WarningTimeBean periods. Unlike TemperatureListBean, the
 * limits here are Strings, so moving values between the two classes needs parsing or formatting.
 */
package com.example.innovation.bean;

import java.util.List;

/**
 * 温度预警数值
 */
public class TemperatureWarningBean {
    /**
     * deviceId : 425788449221
     * wkstartvalue : 1
     * wkendvalue : 8
     * warningStatus : 1
     * list :
     */
    private String deviceId;
    private String wkstartvalue;
    private String wkendvalue;
    private String warningStatus;
    private List<WarningTimeBean> list;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getWarningStatus() {
        return warningStatus;
    }

    public void setWarningStatus(String warningStatus) {
        this.warningStatus = warningStatus;
    }

    public String getWkstartvalue() { return wkstartvalue; }

    public void setWkstartvalue(String wkstartvalue) { this.wkstartvalue = wkstartvalue; }

    public String getWkendvalue() { return wkendvalue; }

    public void setWkendvalue(String wkendvalue) { this.wkendvalue = wkendvalue; }

    /**
     * Returns the stored list itself, which is null if never set.
     */
    public List<WarningTimeBean> getList() { return list; }

    public void setList(List<WarningTimeBean> list) {
        this.list = list;
    }

}
