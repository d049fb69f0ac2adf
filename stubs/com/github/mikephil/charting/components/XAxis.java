// Stands in for com.github.mikephil.charting.components.XAxis (MPAndroidChart).
package com.github.mikephil.charting.components;

/**
 * The horizontal axis, drawn at the bottom or the top.
 */
public class XAxis extends AxisBase {
    private XAxisPosition mPosition = XAxisPosition.TOP;

    public enum XAxisPosition {
        TOP, BOTTOM
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }
}
