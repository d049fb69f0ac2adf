/*
 * Labels chart axis ticks with a disinfection status: axis value 1 reads 未消毒, 2 reads 消毒中, and
 * every other value gets an empty label.
 */
package com.example.innovation.utils;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

public class TextFormatter implements IAxisValueFormatter {
    private List<List<Integer>> mValues;

    public TextFormatter(List<List<Integer>> values) {
        mValues = values;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // The cast truncates, so 1.9 is labelled as 1.
        int index = (int) value;

            if (index == 1) {
                return "未消毒";
            } else if (index == 2) {
                return "消毒中";
            }
        return "";
    }
}
