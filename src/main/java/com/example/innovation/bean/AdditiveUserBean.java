package com.example.innovation.bean;

/**
 * 人员（可选的负责人、留样人等）
 */
public class AdditiveUserBean {
    /**
     * Read-only: there are no setters, so the fields are filled directly.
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
