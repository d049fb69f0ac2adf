package com.example.innovation.bean;

/**
 * 巡查点详情
 */
public class PatrolAddrDetailBean {
    private String id;
    private String name;
    private String code;
    private String areaName;
    private String explain;
    /**
     * Splitting on commas gives one entry per period; an empty string still yields one empty
     * entry.
     */
    private String timeRange; //巡查时段，逗号分隔
    /**
     * Coordinates are strings; parse to double before use.
     */
    private String lng;
    private String lat;

    public String getId() {
        return id;
    }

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

    public String getTimeRange() {
        return timeRange;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }
}
