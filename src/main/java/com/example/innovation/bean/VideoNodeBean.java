/*
 * Holds a root node's id and name as text behind plain getters and setters, with no validation and
 * no defaults, so both read as null until set.
 */
package com.example.innovation.bean;

public class VideoNodeBean {

    /**
     * monitorBranchId : 70930f9ab1944e6398b182d9e0f590b5
     */

    /**
     * 根节点编号
     */
    private String monitorBranchId;
    /**
     * 根节点名称
     */
    private String monitorName;

    public String getMonitorBranchId() {
        return monitorBranchId;
    }

    public void setMonitorBranchId(String monitorBranchId) {
        this.monitorBranchId = monitorBranchId;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }
}
