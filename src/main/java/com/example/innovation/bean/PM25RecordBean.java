package com.example.innovation.bean;

/**
 * PM2.5 记录
 */
public class PM25RecordBean {
    private String recordTime;
    /**
     * Min and max readings are strings; compare them after parsing, as "9" is greater than "10" as
     * text.
     */
    private String mintemperature;
    private String maxtemperature;
    private String minparticulate;
    private String maxparticulate;

    public String getRecordTime() {
        return recordTime;
    }

    public String getMintemperature() {
        return mintemperature;
    }

    public String getMaxtemperature() {
        return maxtemperature;
    }

    public String getMinparticulate() {
        return minparticulate;
    }

    public String getMaxparticulate() {
        return maxparticulate;
    }
}
