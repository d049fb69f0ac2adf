/*
 * Serializable summary of one day's record: should and actual counts, an incomplete count, a date
 * and two 0/1 flags. The counts are strings, so arithmetic or comparison needs parsing first.
 * isDifferent is an int while isSupply is a String, though both use 0 and 1, so they are checked
 * differently: compare isDifferent with 1 and isSupply with "1".
 */
package com.example.innovation.bean;

import java.io.Serializable;

public class MyAllRecordBean implements Serializable {
    private int isDifferent; //批量操作页面使用：0-否  1-是
    private String isSupply;// 是否补录  0-否  1-是
    /**
     * id, the counts and dateTime are package-private, so classes in this package can read and
     * write them without the accessors.
     */
    String id;
    String shouldCount; // 应到 1
    String actualCount;//实到 1
    String dateTime;// 年月日
    String unqualifiedCount; //不完整

    public int getIsDifferent() {
        return isDifferent;
    }

    public void setIsDifferent(int isDifferent) {
        this.isDifferent = isDifferent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShouldCount() {
        return shouldCount;
    }

    public void setShouldCount(String shouldCount) {
        this.shouldCount = shouldCount;
    }

    public String getActualCount() {
        return actualCount;
    }

    public void setActualCount(String actualCount) {
        this.actualCount = actualCount;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getUnqualifiedCount() {
        return unqualifiedCount;
    }

    public void setUnqualifiedCount(String unqualifiedCount) {
        this.unqualifiedCount = unqualifiedCount;
    }

    public String getIsSupply() {
        return isSupply;
    }

    public void setIsSupply(String isSupply) {
        this.isSupply = isSupply;
    }
}
