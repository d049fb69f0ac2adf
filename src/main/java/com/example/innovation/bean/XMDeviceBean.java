package com.example.innovation.bean;

/**
 * 雄迈摄像头
 */
public class XMDeviceBean {
    private String id;
    private String deviceName;
    private String deviceSn;
    /**
     * onLine is a String, so the online state is compared as text, not as a boolean.
     */
    private String onLine;
    private String source;

    public String getId() {
        return id;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getOnLine() {
        return onLine;
    }

    public String getSource() {
        return source;
    }
}
