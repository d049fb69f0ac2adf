/*
 * Holds one row of a cleaning-content list: four string fields whose getters return the stored
 * value as-is, which is null when never set.
 */
package com.example.innovation.bean;

/**
 * 清洁内容
 */
public class CleanContentListBean {

    private String id;//主键Id
    private String cleanDate;//清洁日期
    private String cleanContent;//清洁内容
    /**
     * A string flag, not a boolean, with no default, so an unset record reads null.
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

    public String getCleanContent() {
        return cleanContent;
    }

    public void setCleanContent(String cleanContent) {
        this.cleanContent = cleanContent;
    }

    public String getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(String isSupply) {
        this.isSupply = isSupply;
    }
}
