package com.example.innovation.bean;

/**
 * 红外预警
 */
public class InfraredWarningBean {
    private String id;
    private String stockName;
    private String startTime;
    /**
     * Times are strings: as text "9" sorts after "10", so parse before comparing.
     */
    private String useTime;
    private String img;

    public String getId() {
        return id;
    }

    public String getStockName() {
        return stockName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getImg() {
        return img;
    }
}
