// Stands in for com.github.mikephil.charting.data.Entry (MPAndroidChart).
package com.github.mikephil.charting.data;

/**
 * One point of a line.
 */
public class Entry {
    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
