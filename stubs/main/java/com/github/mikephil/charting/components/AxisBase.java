/*
 * Stand-in for MPAndroidChart's AxisBase (library not served): the look of an axis and how its
 * labels are spaced. The bar chart reads these settings when it lays out and draws the axis.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

public abstract class AxisBase extends ComponentBase {
    private int textColor = Color.BLACK;
    /** In dp. */
    protected float textSize = 10f;
    private int axisLineColor = Color.GRAY;
    private int gridColor = Color.GRAY;
    private DashPathEffect gridDashEffect;
    private boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected boolean drawLabels = true;
    /** Smallest step between two labels; 0 means none. */
    private float granularity;
    private int labelCount = 6;
    protected boolean forceLabels;

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    /**
     * Draws the grid lines dashed: lineLength on, spaceLength off (pixels), starting at phase.
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        this.gridDashEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public DashPathEffect getGridDashEffect() {
        return gridDashEffect;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public float getGranularity() {
        return granularity;
    }

    /**
     * About how many labels to show; the step is rounded up to 1, 2, 3 or 5 times a power
     * of ten, and to at least the granularity.
     */
    public void setLabelCount(int count) {
        this.labelCount = count;
        this.forceLabels = false;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /**
     * True when exactly getLabelCount() labels are spread evenly from the axis minimum to its
     * maximum.
     */
    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }
}
