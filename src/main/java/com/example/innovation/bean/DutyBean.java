package com.example.innovation.bean;

/**
 * 职务
 */
public class DutyBean {
    /**
     * Both fields are read-only once filled.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
