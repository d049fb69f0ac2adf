/*
 * Carries chart data: minimum and maximum PM and temperature values as strings, plus two Integer
 * lists of points. The four min/max getters substitute "0" when the field is null, so callers
 * always get text. The list getters return the stored list, or null, as-is.
 */
package com.example.innovation.bean;

import java.util.List;

/**
 * 返回柱形数据实体类
 */
public class PM25StatLineBean {

    /**
     * maxPm : 65
     * minPm : 1
     * maxTemp : 1
     * minTemp : 1
     * pmList : [65,1]
     * tempList : [1,1]
     */

    private String maxPm;
    private String minPm;
    private String maxTemp;
    private String minTemp;
    private List<Integer> pmList;
    private List<Integer> tempList;

    public String getMaxPm() {
        // If maxPm was never set or was set to null, this returns "0". Only null is replaced; any
        // other text, numeric or not, is returned unchanged.
        return maxPm==null?"0":maxPm;
    }

    public void setMaxPm(String maxPm) {
        this.maxPm = maxPm;
    }

    public String getMinPm() {
        return minPm==null?"0":minPm;
    }

    public void setMinPm(String minPm) {
        this.minPm = minPm;
    }

    public String getMaxTemp() {
        return maxTemp==null?"0":maxTemp;
    }

    public void setMaxTemp(String maxTemp) {
        this.maxTemp = maxTemp;
    }

    public String getMinTemp() {
        return minTemp==null?"0":minTemp;
    }

    public void setMinTemp(String minTemp) {
        this.minTemp = minTemp;
    }

    /**
     * Unlike the min/max getters, this has no null fallback. It returns the same list object
     * passed to setPmList, so changes made through either reference are seen by both.
     */
    public List<Integer> getPmList() {
        return pmList;
    }

    public void setPmList(List<Integer> pmList) {
        this.pmList = pmList;
    }

    public List<Integer> getTempList() {
        return tempList;
    }

    public void setTempList(List<Integer> tempList) {
        this.tempList = tempList;
    }
}
