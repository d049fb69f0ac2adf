package com.example.innovation.bean;

/**
 * 门磁列表
 */
public class GateMagnetismListBean {
    private String id;
    private String stockName;
    /**
     * Null and the empty string both mean not linked.
     */
    private String isShow; //非空表示已关联

    public String getId() {
        return id;
    }

    public String getStockName() {
        return stockName;
    }

    public String getIsShow() {
        return isShow;
    }
}
