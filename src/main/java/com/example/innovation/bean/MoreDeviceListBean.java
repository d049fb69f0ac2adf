package com.example.innovation.bean;

/**
 * 多路设备
 */
public class MoreDeviceListBean {
    private String id;

    public String getId() {
        return id;
    }
}
