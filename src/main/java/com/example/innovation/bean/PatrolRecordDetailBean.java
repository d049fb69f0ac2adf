package com.example.innovation.bean;

/**
 * 巡查记录详情
 */
public class PatrolRecordDetailBean {
    private String name;
    private String code;
    private String areaName;
    private String explain;
    /**
     * num is a string; parse it before counting or comparing.
     */
    private String num;
    private String patrolTime;
    /**
     * lng and lat are strings and must be parsed to double before use.
     */
    private String lng;
    private String lat;
    private String actionExplain;
    private String userName;
    private String handleTime;
    /**
     * imgs is a single string; nothing here splits it into separate images.
     */
    private String imgs;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getExplain() {
        return explain;
    }

    public String getNum() {
        return num;
    }

    public String getPatrolTime() {
        return patrolTime;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getActionExplain() {
        return actionExplain;
    }

    public String getUserName() {
        return userName;
    }

    public String getHandleTime() {
        return handleTime;
    }

    public String getImgs() {
        return imgs;
    }
}
