package com.example.innovation.bean;

import java.io.Serializable;

/**
 * 部门
 */
public class DepartmentBean implements Serializable {
    /**
     * Id and name can be set, but organizationId is read-only.
     */
    private String id;
    private String name;
    /**
     * Must stay serializable because the enclosing class implements Serializable.
     */
    private String organizationId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrganizationId() {
        return organizationId;
    }
}
