package com.example.innovation.bean;

/**
 * 食安预警设置
 */
public class ShianWarningConfigBean {
    private String id;
    private String mold;
    private String days;
    private String num;

    public String getId() {
        return id;
    }

    public String getMold() {
        return mold;
    }

    public String getDays() {
        return days;
    }

    public String getNum() {
        return num;
    }
}
