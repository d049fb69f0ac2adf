package com.example.innovation.bean;

import java.util.List;

/**
 * 空气消毒图表
 */
public class AirDisinfectionChartListBean {
    /**
     * For a chart, xlist gives the labels and ylist the values at the same index.
     */
    private List<String> xlist;
    private List<Integer> ylist;

    public List<String> getXlist() {
        return xlist;
    }

    public List<Integer> getYlist() {
        return ylist;
    }
}
