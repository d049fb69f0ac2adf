package com.example.innovation.bean;

/**
 * 消毒设备关联的摄像头
 */
public class CameraAccountSetBean {
    /**
     * Has no getter or setter here, so the value only changes by reflection.
     */
    private String wkId; //设备id，保存时原样传回
    private String wkName; //设备名称
    private String monitorId; //摄像头id
    private String monitorName; //摄像头名称

    public String getWkName() {
        return wkName;
    }

    /**
     * Id and name are set by separate calls; updating only one leaves them describing different
     * cameras.
     */
    public void setMonitorId(String monitorId) {
        this.monitorId = monitorId;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }
}
