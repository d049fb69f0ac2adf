package com.example.innovation.bean;

/**
 * 供应商名称
 */
public class GysNameBean {
    /**
     * A single read-only field with no default.
     */
    private String name;

    public String getName() {
        return name;
    }
}
