/*
 * Pairs a region id, under the same field name AvBean uses, with a title string, through plain
 * accessors.
 */
package com.example.innovation.bean;

public class CameraListBean {
    private String monitorBranchId;
    private String title;

    public String getMonitorBranchId() {
        return monitorBranchId;
    }

    public void setMonitorBranchId(String monitorBranchId) {
        this.monitorBranchId = monitorBranchId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
