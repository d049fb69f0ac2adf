package com.example.innovation.bean;

import java.io.Serializable;

/**
 * 班组
 */
public class GroupBean implements Serializable {
    private String id;
    private String name;
    /**
     * All three inspection ints stay 0 if never set, so 0 also covers a missing value.
     */
    private int inspectionWarnStatus; //晨检预警状态
    private int inspectionStandardNum; //晨检应检人数
    /**
     * Held as a raw time string and never parsed here.
     */
    private String inspectionLatestTime; //最晚晨检时间

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getInspectionWarnStatus() {
        return inspectionWarnStatus;
    }

    public int getInspectionStandardNum() {
        return inspectionStandardNum;
    }

    public String getInspectionLatestTime() {
        return inspectionLatestTime;
    }
}
