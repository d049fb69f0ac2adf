/*
 * Holds one detection record as private fields, each paired with a getter that returns it
 * unchanged and a setter that overwrites it, with no validation or derived values. Fields are
 * declared next to their own accessors rather than grouped at the top, which has no effect on
 * behaviour. detectionTime, createTime and createTimeFmt are separate Strings, and three
 * person-name fields are likewise independent.
 */
package com.example.innovation.bean;

/**
 * 农残检测实体类
 */
public class PesticideDetectionBean {

    /**
     * 接收人名字
     */
    private String newDetectionHuman;
    /**
     * createTimeFmt is set independently of createTime. Updating one leaves the other as it was,
     * so callers that change the time must set both.
     */
    private String createTimeFmt;

    public String getCreateTimeFmt() {
        return createTimeFmt;
    }

    public void setCreateTimeFmt(String createTimeFmt) {
        this.createTimeFmt = createTimeFmt;
    }

    public String getNewDetectionHuman() {
        return newDetectionHuman;
    }

    public void setNewDetectionHuman(String newDetectionHuman) {
        this.newDetectionHuman = newDetectionHuman;
    }

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String detectionTime;

    public String getDetectionTime() {
        return detectionTime;
    }

    public void setDetectionTime(String detectionTime) {
        this.detectionTime = detectionTime;
    }

    /**
     * detectionOrder, detectionResult and handleMeasure are ints that read as 0 until set. No
     * allowed range is checked, so a stored 0 cannot be told apart from an unset value.
     */
    private int detectionOrder;

    public int getDetectionOrder() {
        return detectionOrder;
    }

    public void setDetectionOrder(int detectionOrder) {
        this.detectionOrder = detectionOrder;
    }

    private int detectionResult;

    public int getDetectionResult() {
        return detectionResult;
    }

    public void setDetectionResult(int detectionResult) {
        this.detectionResult = detectionResult;
    }

    private int handleMeasure;

    public int getHandleMeasure() {
        return handleMeasure;
    }

    public void setHandleMeasure(int handleMeasure) {
        this.handleMeasure = handleMeasure;
    }

    private String vegetablesName;

    public String getVegetablesName() {
        return vegetablesName;
    }

    public void setVegetablesName(String vegetablesName) {
        this.vegetablesName = vegetablesName;
    }

    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private String userName;
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String humanName;

    public String getHumanName() {
        return humanName;
    }

    public void setHumanName(String humanName) {
        this.humanName = humanName;
    }

    private String testPaper;

    public String getTestPaper() {
        return testPaper;
    }

    public void setTestPaper(String testPaper) {
        this.testPaper = testPaper;
    }

    /**
     * isSupply is a String, not a boolean, so whatever text is set is returned unchanged.
     */
    private String isSupply;

    public String getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(String isSupply) {
        this.isSupply = isSupply;
    }

    private String memo;

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }
    
}
