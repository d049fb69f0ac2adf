/*
 * Holds a temperature statistic's maximum and minimum as text, plus a list of integer samples. The
 * max and min getters return "0" whenever Util.isEmpty reports the stored text empty, while
 * getTempList returns the stored list reference as is.
 */
package com.example.innovation.bean;

import com.example.innovation.utils.Util;

import java.util.List;

/**
 * 实时温度统计
 * */
public class TemperatureStatLineBean {

    /**
     * maxNum : 8
     * minNum : 1
     * tempList : [5,8,1]
     */
    /**
     * 最大值
     */
    private String maxNum;
    /**
     * 最小值
     */
    private String minNum;

    /**
     * 采样点
     */
    private List<Integer> tempList;

    /**
     * The fallback is applied on every read and never written back, so the field keeps what the
     * setter stored.
     */
    public String getMaxNum() {
        return Util.isEmpty(maxNum) ? "0" : maxNum;
    }

    public void setMaxNum(String maxNum) { this.maxNum = maxNum; }

    public String getMinNum() {
        return Util.isEmpty(minNum) ? "0" : minNum;
    }

    public void setMinNum(String minNum) {
        this.minNum = minNum;
    }

    public List<Integer> getTempList() {
        return tempList;
    }

    public void setTempList(List<Integer> tempList) {
        this.tempList = tempList;
    }
}
