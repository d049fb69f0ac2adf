package com.example.innovation.utils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述:折线图（设备温度、PM2.5、消毒状态）。
 * 参数：xAxisValues 横轴文字；yAxisValues 每条线一组纵值（与横轴逐个对应）；titles 每条线的名称；
 * showSetValues 是否在点上显示数值；isDoubleYAxis 第二条线是否用右侧纵轴；isRefresh 首次绘制时带动画；
 * lineColors 每条线的颜色，为 null 时用默认颜色；left/rightMin、left/rightMax 左右纵轴范围
 */
public class MPChartHelper {
    /**
     * ARGB values with full alpha, reused in turn by line index.
     */
    private static final int[] LINE_COLORS = {0xFF3E8EF7, 0xFFFF9A2E, 0xFF26C281, 0xFFF05523};

    /**
     * 通用折线（PM2.5 与温度两条线，温度用右轴）
     */
    public static void setLinesChart(LineChart lineChart, List<String> xAxisValues, List<List<Integer>> yAxisValues,
                                     List<String> titles, boolean showSetValues, boolean isDoubleYAxis, boolean isRefresh,
                                     int[] lineColors, int leftMin, int leftMax, int rightMin, int rightMax) {
        // The general chart uses straight segments, while the temperature charts use smoothed
        // curves.
        setLines(lineChart, xAxisValues, yAxisValues, titles, showSetValues, isDoubleYAxis, isRefresh, lineColors,
                leftMin, leftMax, rightMin, rightMax, LineDataSet.Mode.LINEAR, null);
    }

    /**
     * 温湿度设备温度曲线
     */
    public static void setLinesChartTemperature(LineChart lineChart, List<String> xAxisValues, List<List<Integer>> yAxisValues,
                                                List<String> titles, boolean showSetValues, boolean isDoubleYAxis, boolean isRefresh,
                                                int[] lineColors, int leftMin, int leftMax, int rightMin, int rightMax) {
        setLines(lineChart, xAxisValues, yAxisValues, titles, showSetValues, isDoubleYAxis, isRefresh, lineColors,
                leftMin, leftMax, rightMin, rightMax, LineDataSet.Mode.CUBIC_BEZIER, null);
    }

    /**
     * 大功率设备温度曲线
     */
    public static void setLinesChartHighTemperature(LineChart lineChart, List<String> xAxisValues, List<List<Integer>> yAxisValues,
                                                    List<String> titles, boolean showSetValues, boolean isDoubleYAxis, boolean isRefresh,
                                                    int[] lineColors, int leftMin, int leftMax, int rightMin, int rightMax) {
        setLines(lineChart, xAxisValues, yAxisValues, titles, showSetValues, isDoubleYAxis, isRefresh, lineColors,
                leftMin, leftMax, rightMin, rightMax, LineDataSet.Mode.CUBIC_BEZIER, null);
    }

    /**
     * 消毒状态阶梯线：纵值为状态 +1，左轴按 TextFormatter 显示状态文字
     */
    public static void setLinesChartDisinfection(LineChart lineChart, List<String> xAxisValues, List<List<Integer>> yAxisValues,
                                                 List<String> titles, boolean showSetValues, boolean isDoubleYAxis, boolean isRefresh,
                                                 int[] lineColors, int leftMin, int leftMax, int rightMin, int rightMax) {
        // Stepped mode draws each state as flat until it changes.
        setLines(lineChart, xAxisValues, yAxisValues, titles, showSetValues, isDoubleYAxis, isRefresh, lineColors,
                leftMin, leftMax, rightMin, rightMax, LineDataSet.Mode.STEPPED, new TextFormatter(yAxisValues));
    }

    private static void setLines(LineChart lineChart, final List<String> xAxisValues, List<List<Integer>> yAxisValues,
                                 List<String> titles, boolean showSetValues, boolean isDoubleYAxis, boolean isRefresh,
                                 int[] lineColors, int leftMin, int leftMax, int rightMin, int rightMax,
                                 LineDataSet.Mode mode, IAxisValueFormatter leftFormatter) {
        // Colors repeat modulo the array length. A non-null empty array would throw
        // ArithmeticException at the % below.
        int[] colors = lineColors == null ? LINE_COLORS : lineColors;

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 puts labels only on whole indices, which match the entry x values set
        // below.
        xAxis.setGranularity(1f);
        // 横轴刻度按下标取文字，超出范围为空
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The value is truncated to an index, and indices outside the list show no label.
                // The list is held by reference, so later edits change the labels.
                int index = (int) value;
                return index >= 0 && index < xAxisValues.size() ? xAxisValues.get(index) : "";
            }
        });

        YAxis leftAxis = lineChart.getAxisLeft();
        // Fixed bounds: points outside [leftMin, leftMax] are drawn off the visible area.
        leftAxis.setAxisMinimum(leftMin);
        leftAxis.setAxisMaximum(leftMax);
        if (leftFormatter != null) {
            // Granularity 1 means the formatter is asked only for whole numbers, one per state.
            leftAxis.setGranularity(1f);
            leftAxis.setValueFormatter(leftFormatter);
        }
        YAxis rightAxis = lineChart.getAxisRight();
        // With one axis, the right axis is hidden and every line uses the left axis.
        rightAxis.setEnabled(isDoubleYAxis);
        if (isDoubleYAxis) {
            rightAxis.setAxisMinimum(rightMin);
            rightAxis.setAxisMaximum(rightMax);
        }

        LineData lineData = new LineData();
        for (int i = 0; i < yAxisValues.size(); i++) {
            List<Integer> values = yAxisValues.get(i);
            List<Entry> entries = new ArrayList<>();
            for (int j = 0; j < values.size(); j++) {
                // x is the position j, so each line's values must line up with xAxisValues. A
                // shorter line just stops early.
                entries.add(new Entry(j, values.get(j)));
            }
            // A missing title becomes an empty legend label.
            String title = titles != null && i < titles.size() ? titles.get(i) : "";
            LineDataSet dataSet = new LineDataSet(entries, title);
            int color = colors[i % colors.length];
            dataSet.setColor(color);
            dataSet.setCircleColor(color);
            dataSet.setDrawValues(showSetValues);
            dataSet.setMode(mode);
            // Only the second line moves to the right axis; third and later lines stay on the
            // left.
            if (isDoubleYAxis && i == 1) {
                dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
            }
            lineData.addDataSet(dataSet);
        }
        // setData replaces any previous data on the chart.
        lineChart.setData(lineData);
        if (isRefresh) {
            // The animation redraws by itself. Without it, invalidate is needed to show the new
            // data.
            lineChart.animateX(1000);
        } else {
            lineChart.invalidate();
        }
    }
}
