/*
 * Holds a branch name and an int channel number, both supplied to the only constructor and
 * replaceable later through setters.
 */
package com.example.innovation.bean;

public class XMBranchList {
    private String branchName;
    private int channelNumber;

    /**
     * There is no no-argument constructor, so both values must be given when the object is
     * created, and channelNumber is stored without any range check.
     */
    public XMBranchList(String branchName, int channelNumber) {
        this.branchName = branchName;
        this.channelNumber = channelNumber;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public void setChannelNumber(int channelNumber) {
        this.channelNumber = channelNumber;
    }
}
