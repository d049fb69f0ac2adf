package com.example.innovation.bean;

/**
 * 日常清洁区域
 */
public class DailySpaceBean {
    /**
     * Both fields are read-only once filled.
     */
    private String id;
    private String cleanSpace; //清洁区域

    public String getId() {
        return id;
    }

    public String getCleanSpace() {
        return cleanSpace;
    }
}
