/*
 * Carries four order-receiving settings, all as Strings, each behind a plain getter and setter.
 */
package com.example.innovation.bean;

/**
 * 接单设置中的时间返回实体类
 */
public class ReceiptSetDetailBean {

    /**
     * Nothing here parses or compares these values. The class does not check that
     * customerEarlyTime comes before customerLatestTime, or that orderAcceptWaitTime is a number;
     * callers must do that.
     */
    private String autoOrder; //自动接单设置
    private String orderAcceptWaitTime; //接单等待时间
    private String customerEarlyTime; //就餐最早时间
    private String customerLatestTime; //就餐最晚时间

    public String getAutoOrder() {
        return autoOrder;
    }

    public void setAutoOrder(String autoOrder) {
        this.autoOrder = autoOrder;
    }

    public String getOrderAcceptWaitTime() {
        return orderAcceptWaitTime;
    }

    public void setOrderAcceptWaitTime(String orderAcceptWaitTime) {
        this.orderAcceptWaitTime = orderAcceptWaitTime;
    }

    public String getCustomerEarlyTime() {
        return customerEarlyTime;
    }

    public void setCustomerEarlyTime(String customerEarlyTime) {
        this.customerEarlyTime = customerEarlyTime;
    }

    public String getCustomerLatestTime() {
        return customerLatestTime;
    }

    public void setCustomerLatestTime(String customerLatestTime) {
        this.customerLatestTime = customerLatestTime;
    }
}
