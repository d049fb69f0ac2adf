package com.example.innovation.bean;

/**
 * 企业动态中进行中的活动
 */
public class ActivityMo {
    public long id;
    public String title;
    /**
     * Both times stay strings as received and are not parsed here.
     */
    public String beginTime;
    public String endTime;
}
