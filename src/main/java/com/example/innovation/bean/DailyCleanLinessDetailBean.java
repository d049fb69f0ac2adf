/*
 * Detail of one cleaning record. Four text getters (functionary, cleanSpace, cleanTime, remark)
 * map null to "", while getId and getImageUrl return the raw field and can be null.
 */
package com.example.innovation.bean;

/**
 * 日常清扫，清洗详情
 */
public class DailyCleanLinessDetailBean {
    private String id;//详情记录id
    private String functionary;//责任人
    private String cleanSpace;//清扫区域
    private String cleanTime;//清扫时间
    private String imageUrl;//清扫照片
    private String remark;//备注 清洁标准

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFunctionary() {
        // Only null is replaced; an empty or blank string is returned as stored, unlike the
        // Util.isEmpty check used in other beans.
        return functionary == null ? "" : functionary;
    }

    public void setFunctionary(String functionary) {
        this.functionary = functionary;
    }

    public String getCleanSpace() {
        return cleanSpace == null ? "" : cleanSpace;
    }

    public void setCleanSpace(String cleanSpace) {
        this.cleanSpace = cleanSpace;
    }

    public String getCleanTime() {
        return cleanTime == null ? "" : cleanTime;
    }

    public void setCleanTime(String cleanTime) {
        this.cleanTime = cleanTime;
    }

    public String getImageUrl() {
        // No null guard here, so callers that load this as an image must check for null first.
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
