/*
 * Stand-in for MPAndroidChart's BarDataSet (library not served): a list of bars with their
 * colours, highlight colour and label.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts with the single colour rgb(64, 128, 192), where MPAndroidChart's data sets default to
 * rgb(140, 234, 255).
 */
public class BarDataSet implements IBarDataSet {
    private List<BarEntry> values;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;
    /** Kept only: the app's entries carry no icons, so there is nothing to draw. */
    private boolean drawIcons = true;
    private boolean highlightEnabled = true;
    private int highLightColor = Color.argb(120, 0, 0, 0);
    private float formSize = 8f;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values;
        this.label = label;
        colors.add(Color.rgb(64, 128, 192));
    }

    /**
     * Only stores the list, while MPAndroidChart's setValues also recomputes the set's own bounds,
     * which this stub does not keep.
     */
    public void setValues(List<BarEntry> values) {
        this.values = values;
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int color : colors) {
            this.colors.add(color);
        }
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public void setFormSize(float size) {
        this.formSize = size;
    }

    @Override
    public List<BarEntry> getValues() {
        return values;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public int getHighLightColor() {
        return highLightColor;
    }

    @Override
    public float getFormSize() {
        return formSize;
    }
}
