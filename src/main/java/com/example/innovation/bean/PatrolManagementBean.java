package com.example.innovation.bean;

/**
 * 巡查点
 */
public class PatrolManagementBean {
    /**
     * Shares id, name and code with PatrolAddrDetailBean.
     */
    private String id;
    private String name;
    private String code;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
