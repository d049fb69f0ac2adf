package com.example.innovation.bean;

import java.util.List;

/**
 * 消毒记录图表
 */
public class DisinfectionChartListBean {
    private List<String> xAxis;
    private List<Integer> yAxis;

    /**
     * The lowercase x keeps the bean property name xAxis; a getter named getXAxis would be
     * reported as XAxis.
     */
    public List<String> getxAxis() {
        return xAxis;
    }

    public List<Integer> getyAxis() {
        return yAxis;
    }
}
