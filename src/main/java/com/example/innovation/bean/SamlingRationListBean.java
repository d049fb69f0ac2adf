/*
 * Holds one sampled-dish row with five String fields, each read and written by a plain getter and
 * setter.
 */
package com.example.innovation.bean;

/**
 * 餐饮采样内部的采样饭菜数据实体类
 */
public class SamlingRationListBean {

    private String organizationName;
    private String productName;
    /**
     * insDate and produceDate are text with no parsing. The class checks neither their format nor
     * that production comes before inspection, and any value, null included, is returned
     * unchanged.
     */
    private String insDate;
    private String riskSource;
    private String produceDate;

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getInsDate() {
        return insDate;
    }

    public void setInsDate(String insDate) {
        this.insDate = insDate;
    }

    public String getRiskSource() {
        return riskSource;
    }

    public void setRiskSource(String riskSource) {
        this.riskSource = riskSource;
    }

    public String getProduceDate() {
        return produceDate;
    }

    public void setProduceDate(String produceDate) {
        this.produceDate = produceDate;
    }
}
