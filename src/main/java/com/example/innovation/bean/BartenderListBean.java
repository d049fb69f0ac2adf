package com.example.innovation.bean;

/**
 * 添加剂预警列表
 */
public class BartenderListBean {
    private String id;
    private String productName; //产品名称
    private String warningStatus; //预警状态
    /**
     * Dates are kept as raw strings and are never compared or parsed here.
     */
    private String period; //保质期
    private String productDate; //生产日期
    /**
     * Spelled as in the data; renaming the field changes which value it receives.
     */
    private String staus; //状态

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public String getWarningStatus() {
        return warningStatus;
    }

    public String getPeriod() {
        return period;
    }

    public String getProductDate() {
        return productDate;
    }

    public String getStaus() {
        return staus;
    }
}
