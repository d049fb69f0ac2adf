package com.example.innovation.bean;

/**
 * 采购预警
 */
public class PurchaseBean {
    private String id;
    private String foodName;
    private String warningStatus;
    /**
     * Shelf life and production date are strings and are not parsed here.
     */
    private String goodsbzq; //保质期
    private String goodsscrq; //生产日期
    private String createTime;
    /**
     * Primitive int, so a missing value reads as 0.
     */
    private int usedStatus;

    public String getId() {
        return id;
    }

    public String getFoodName() {
        return foodName;
    }

    public String getWarningStatus() {
        return warningStatus;
    }

    public String getGoodsbzq() {
        return goodsbzq;
    }

    public String getGoodsscrq() {
        return goodsscrq;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getUsedStatus() {
        return usedStatus;
    }
}
