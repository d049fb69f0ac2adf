// Stands in for com.github.mikephil.charting.components.YAxis (MPAndroidChart).
package com.github.mikephil.charting.components;

/**
 * A vertical axis; a chart has one on each side.
 */
public class YAxis extends AxisBase {

    /**
     * The axis a data set's values are read against.
     */
    public enum AxisDependency {
        LEFT, RIGHT
    }
}
