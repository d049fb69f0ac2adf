/*
 * Groups three String parameters, each with a plain getter and setter. The flag-like
 * isShowCheckRecord and isPass are text, so no boolean conversion or validation happens here.
 */
package com.example.innovation.bean;

/**
 * 向后台发送传递参数的实体类
 */
public class ParamBean {

    private String id;
    private String isShowCheckRecord;
    private String isPass;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsShowCheckRecord() {
        return isShowCheckRecord;
    }

    public void setIsShowCheckRecord(String isShowCheckRecord) {
        this.isShowCheckRecord = isShowCheckRecord;
    }

    public String getIsPass() {
        return isPass;
    }

    public void setIsPass(String isPass) {
        this.isPass = isPass;
    }
}
