/*
 * Pairs a supplier's full name with its organizationProvideId as two String properties, for list
 * entries that need only a label and an id; both read null until they are set.
 */
package com.example.innovation.bean;

public class GysListBean {
    private String fullName;
    private String organizationProvideId;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getOrganizationProvideId() {
        return organizationProvideId;
    }

    public void setOrganizationProvideId(String organizationProvideId) {
        this.organizationProvideId = organizationProvideId;
    }
}
