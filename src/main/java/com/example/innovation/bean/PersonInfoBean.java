package com.example.innovation.bean;

/**
 * 人员
 */
public class PersonInfoBean {
    /**
     * Read-only id and name; both stay null unless filled from outside.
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
