package com.example.innovation.bean;

/**
 * 添加剂管理列表
 */
public class AdditiveManagementBean {
    private String id;
    private String typeName; //添加剂类型
    private String productDate; //生产日期
    /**
     * Kept as text as received; no unit or date arithmetic is applied here.
     */
    private String period; //保质期
    private String supplierName; //供应商
    private String productName; //产品名称
    private String model; //规格
    /**
     * staus is an int and the only field with a setter; the others are read-only here.
     */
    private int staus; //状态

    public String getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getProductDate() {
        return productDate;
    }

    public String getPeriod() {
        return period;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getProductName() {
        return productName;
    }

    public String getModel() {
        return model;
    }

    public int getStaus() {
        return staus;
    }

    public void setStaus(int staus) {
        this.staus = staus;
    }
}
