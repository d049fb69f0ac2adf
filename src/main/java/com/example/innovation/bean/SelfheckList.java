/*
 * Mutable row for a list of self-check entries, with string fields behind getters and setters that
 * store values as given. All status fields are strings, including numeric-looking codes. isPass
 * and isPassFeedback start at "-1" while the rest start null, so a fresh instance carries an
 * explicit default code instead of null for those two.
 */
package com.example.innovation.bean;

public class SelfheckList {
    private String id;
    private String organizationId;
    private String userName;
    /**
     * Public yet also exposed through getJob and setJob, so both routes reach the same value.
     */
    public String job;
    private String duty;
    private String dateTime;
    private String conclusion;
    private String batch;
    private String isOpen;
    /**
     * Initialized to "-1" rather than null, so equals comparisons work without a null guard until
     * a setter stores null.
     */
    private String isPass = "-1";//是否通过 0不合格，1合格 -1未点检

    public String getResultHandl() {
        return resultHandl;
    }

    public void setResultHandl(String resultHandl) {
        this.resultHandl = resultHandl;
    }

    private String resultHandl;
    private String isPassFeedback = "-1";//是否处理 0待处理  1已处理 -1是默认值
    /**
     * Public string with no initializer, so unlike isPassFeedback it starts null and needs a
     * null-safe comparison.
     */
    public String isClosedFlag;//是否处理 0待整改，1已整改
    /**
     * Its codes run opposite to isPass: here 0 is the passing value while isPass uses 1.
     * Comparisons written for one field must not be reused for the other.
     */
    private String isQualified;//是否不合格0合格 1不合格
    /**
     * Kept as a String here, while SelfCheckDetailMo keeps checkCount as an int, so moving the
     * value between them needs parsing or formatting.
     */
    private String checkCount;
    private String isQualifiedName;
    private String isShowCheckRecord;
    private String Type;

    private String typeName;

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getIsQualifiedName() {
        return isQualifiedName;
    }

    public void setIsQualifiedName(String isQualifiedName) {
        this.isQualifiedName = isQualifiedName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDuty() {
        return duty;
    }

    public String getIsPassFeedback() {
        return isPassFeedback;
    }

    public void setIsPassFeedback(String isPassFeedback) {
        this.isPassFeedback = isPassFeedback;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getConclusion() {
        return conclusion;
    }

    public void setConclusion(String conclusion) {
        this.conclusion = conclusion;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getIsPass() {
        return isPass;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }

    public String getIsClosedFlag() {
        return isClosedFlag;
    }

    public void setIsClosedFlag(String isClosedFlag) {
        this.isClosedFlag = isClosedFlag;
    }

    public String getIsQualified() {
        return isQualified;
    }

    public void setIsQualified(String isQualified) {
        this.isQualified = isQualified;
    }

    public String getCheckCount() {
        return checkCount;
    }

    public void setCheckCount(String checkCount) {
        this.checkCount = checkCount;
    }

    public String getIsShowCheckRecord() {
        return isShowCheckRecord;
    }

    public void setIsShowCheckRecord(String isShowCheckRecord) {
        this.isShowCheckRecord = isShowCheckRecord;
    }
}
