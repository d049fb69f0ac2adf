/*
 * One warning summary row: name, count, level, type code and index. Count and index are ints that
 * read 0 when absent. Level and type stay strings, as in the sample, so they are compared as text.
 */
package com.example.innovation.bean;

public class NewWarnBean {

    /**
     * warningName : 账号锁定
     * warningCount : 2
     * warningLevel : 20
     * warningIndex : 1
     * type : account_locked
     */
    private String warningName;
    /**
     * warningCount defaults to 0, so a row that was never filled reads as zero warnings rather
     * than missing.
     */
    private int warningCount;
    private String warningLevel;
    private String type;
    private int warningIndex;

    public String getWarningName() {
        return warningName;
    }

    public void setWarningName(String warningName) {
        this.warningName = warningName;
    }

    public int getWarningCount() {
        return warningCount;
    }

    public void setWarningCount(int warningCount) {
        this.warningCount = warningCount;
    }

    public String getWarningLevel() {
        return warningLevel;
    }

    public void setWarningLevel(String warningLevel) {
        this.warningLevel = warningLevel;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getWarningIndex() {
        return warningIndex;
    }

    public void setWarningIndex(int warningIndex) {
        this.warningIndex = warningIndex;
    }
}
