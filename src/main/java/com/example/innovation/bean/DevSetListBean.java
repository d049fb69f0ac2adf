package com.example.innovation.bean;

/**
 * 设备设置
 */
public class DevSetListBean {
    private String itemName;
    private String branchName;
    /**
     * This is the only field with a setter, so it is the only one callers change.
     */
    private String initialTime;

    public String getItemName() {
        return itemName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getInitialTime() {
        return initialTime;
    }

    public void setInitialTime(String initialTime) {
        this.initialTime = initialTime;
    }
}
