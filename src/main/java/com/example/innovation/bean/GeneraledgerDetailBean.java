package com.example.innovation.bean;

/**
 * 综合台账详情
 */
public class GeneraledgerDetailBean {
    private String userName;
    private String reperson; //负责人
    private String dateTime;
    /**
     * Subject holds the code and subjectName holds the display text.
     */
    private String subject; //主题
    private String subjectName;
    private String departmentName;
    /**
     * Minutes are held as a String and are not parsed here.
     */
    private String continueTime; //持续时间（分钟）
    private String introduce; //事件介绍
    private String result; //处理结果
    private String number;
    /**
     * Split on commas to get the individual images.
     */
    private String imgs; //图片，逗号分隔

    public String getUserName() {
        return userName;
    }

    public String getReperson() {
        return reperson;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getSubject() {
        return subject;
    }

    public String getSubjectName() {
        return subjectName;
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

    public String getNumber() {
        return number;
    }

    public String getImgs() {
        return imgs;
    }
}
