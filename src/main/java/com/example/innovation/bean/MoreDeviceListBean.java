package com.example.innovation.bean;

/**
 * 多路设备
 */
public class MoreDeviceListBean {
    /**
     * Read-only here; id and itemName stay null unless filled from outside.
     */
    private String id;
    private String itemName;

    public String getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }
}
