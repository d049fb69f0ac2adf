/*
 * List-row form of a cleaning record. The functionary, cleanSpace and cleanTime getters return ""
 * for null, while id, imageUrl and isSupply come back exactly as stored, null included.
 */
package com.example.innovation.bean;

/**
 * 日常清扫/洁列表实体类
 */
public class DailyCleanlinessBean {
    private String id;
    private String functionary;//责任人
    private String cleanSpace;//清扫区域
    private String cleanTime;//清扫时间
    private String imageUrl;// 清扫照片
    /**
     * A string flag compared as text; it stays null when the source omits it, with no default of
     * "0".
     */
    private String isSupply;//是否补录（1是，0否）

    public String getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(String isSupply) {
        this.isSupply = isSupply;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFunctionary() {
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
        // Returns the field unchanged, so a missing photo reads null, not "".
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
