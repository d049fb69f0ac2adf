/*
 * Plain holder for one cleaning record's detail: eight string fields with matching getters and
 * setters. None of them validates or defaults its value, so any getter returns null until its
 * setter has run.
 */
package com.example.innovation.bean;

/**
 * 日常大扫除详情
 */
public class CleanContentDetailBean {

    private String id;//主键Id
    private String cleanDate;//清洁日期
    /**
     * Both image fields are plain strings with no format check; whatever the producer sets is
     * returned unchanged.
     */
    private String cleanPersonImg;//埋点照片
    private String cleanPersonName;//姓名
    private String cleanImg;//清扫内容
    private String cleanContentName;//清洁内容
    private String remark;//清洁要求
    /**
     * Kept as a string, so callers compare against "1" or "0" as text; a missing value stays null
     * rather than becoming "0".
     */
    private String isSupply;//是否补录（1是，0否）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCleanDate() {
        return cleanDate;
    }

    public void setCleanDate(String cleanDate) {
        this.cleanDate = cleanDate;
    }

    public String getCleanPersonName() {
        return cleanPersonName;
    }

    public void setCleanPersonName(String cleanPersonName) {
        this.cleanPersonName = cleanPersonName;
    }

    public String getCleanContentName() {
        return cleanContentName;
    }

    public void setCleanContentName(String cleanContentName) {
        this.cleanContentName = cleanContentName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCleanImg() {
        return cleanImg;
    }

    public void setCleanImg(String cleanImg) {
        this.cleanImg = cleanImg;
    }

    public String getCleanPersonImg() {
        return cleanPersonImg;
    }

    public void setCleanPersonImg(String cleanPersonImg) {
        this.cleanPersonImg = cleanPersonImg;
    }

    public String getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(String isSupply) {
        this.isSupply = isSupply;
    }
}
