package com.example.innovation.bean;

/**
 * 洗手消毒预警
 */
public class HandDisinfectionWarningBean {
    /**
     * All fields are read-only strings. The video may be null when none exists.
     */
    private String id;
    private String stockName;
    private String warnType; //预警类型
    private String createTime;
    private String warnHandle; //处理状态
    private String video;

    public String getId() {
        return id;
    }

    public String getStockName() {
        return stockName;
    }

    public String getWarnType() {
        return warnType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getWarnHandle() {
        return warnHandle;
    }

    public String getVideo() {
        return video;
    }
}
