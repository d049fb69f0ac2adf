// Stands in for com.github.mikephil.charting.data.LineData (MPAndroidChart).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of a chart.
 */
public class LineData {
    private final List<LineDataSet> mDataSets = new ArrayList<>();

    public void addDataSet(LineDataSet d) {
        mDataSets.add(d);
    }

    /** The points of all its lines. */
    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : mDataSets) count += set.getEntryCount();
        return count;
    }
}
