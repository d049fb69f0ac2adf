package com.example.innovation.bean;

/**
 * 定时重复方式（星期）
 */
public class TimingStyleBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    /**
     * Both fields have setters, so instances can be filled in code.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
