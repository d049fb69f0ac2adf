package com.example.innovation.bean;

/**
 * 大功率设备
 */
public class HighPowerDeviceBean {
    /**
     * Read-only here: no setters, so id and stockName stay null until filled from outside.
     */
    private String id;
    private String stockName;

    public String getId() {
        return id;
    }

    public String getStockName() {
        return stockName;
    }
}
