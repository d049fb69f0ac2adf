package com.example.innovation.bean;

/**
 * 挡鼠板预警列表
 */
public class BafflePlateWarningListBean {
    private String id;
    private String stockName; //设备名称
    private String createTime;
    /**
     * Relay and battery stay unparsed strings with no default.
     */
    private String relay;
    private String battery;

    public String getId() {
        return id;
    }

    public String getStockName() {
        return stockName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRelay() {
        return relay;
    }

    public String getBattery() {
        return battery;
    }
}
