package com.example.innovation.bean;

/**
 * 预约时段设置
 */
public class ReserveTimeSetingListBean {
    private String week;
    /**
     * Splitting on commas gives one entry per period, e.g. two for "a,b".
     */
    private String orderTimes; //时段，逗号分隔

    public String getWeek() {
        return week;
    }

    public String getOrderTimes() {
        return orderTimes;
    }
}
