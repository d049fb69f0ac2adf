package com.example.innovation.bean;

/**
 * 食安预警设置
 */
public class ShianWarningConfigBean {
    private String id;
    private String mold;
    private String moldName;
    private String days;
    private String num;

    public String getId() {
        return id;
    }

    public String getMold() {
        return mold;
    }

    public String getMoldName() {
        return moldName;
    }

    public String getDays() {
        return days;
    }

    /**
     * days and num are the only writable fields; both are Strings, so numeric use needs parsing
     * first.
     */
    public void setDays(String days) {
        this.days = days;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
