/*
 * Stand-in for MPAndroidChart's CandleEntry (library not served): the app only tests for it in its
 * marker views and reads the high; its y is that high.
 */
package com.github.mikephil.charting.data;

public class CandleEntry extends Entry {
    private final float high;

    public CandleEntry(float x, float high, Object data) {
        super(x, high, data);
        this.high = high;
    }

    public float getHigh() {
        return high;
    }
}
