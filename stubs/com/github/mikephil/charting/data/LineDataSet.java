// Stands in for com.github.mikephil.charting.data.LineDataSet (MPAndroidChart).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;

import java.util.List;

/**
 * One line: its points, its label and how it is drawn.
 */
public class LineDataSet {
    private List<Entry> mValues;
    private String mLabel;
    private int mColor;
    private int mCircleColor;
    private boolean mDrawValues = true;
    private Mode mMode = Mode.LINEAR;
    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;

    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER
    }

    public LineDataSet(List<Entry> yVals, String label) {
        mValues = yVals;
        mLabel = label;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public void setColor(int color) {
        mColor = color;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }
}
