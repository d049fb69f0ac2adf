package com.example.innovation.bean;

/**
 * 空气消毒记录
 */
public class AirDisinfectionListBean {
    /**
     * With no setters, these fields can only be filled by reflection. The times stay raw strings
     * and are never parsed here.
     */
    private String homeName; //房间
    private String lightName; //紫外线灯
    private String startTime;
    private String endTime;
    private String userName; //记录人员

    public String getHomeName() {
        return homeName;
    }

    public String getLightName() {
        return lightName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getUserName() {
        return userName;
    }
}
