package com.example.innovation.bean;

/**
 * 整改信息
 */
public class OrginUpdateInfo {
    private String id;
    private String userName;
    private String job;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from a sent 0.
     */
    private int isPass;
    private String noPassReason;
    private String department;
    private String departmentName;
    /**
     * Minutes as a string, e.g. "90" is an hour and a half; parse before arithmetic.
     */
    private String continueTime; //持续时间（分钟）
    private String introduce; //整改措施
    private String result; //整改结果
    private String image;

    public String getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getJob() {
        return job;
    }

    public int getIsPass() {
        return isPass;
    }

    public String getNoPassReason() {
        return noPassReason;
    }

    public String getDepartment() {
        return department;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getContinueTime() {
        return continueTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getResult() {
        return result;
    }

    public String getImage() {
        return image;
    }
}
