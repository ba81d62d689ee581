/*
 * Stand-in for MPAndroidChart's MPPointF (library not served): a plain x/y pair in pixels. The
 * app's marker views return one from getOffset(); the chart reads x and y.
 */
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
