/*
 * Stand-in for MPAndroidChart's IBarDataSet (library not served): what the bar chart reads from a
 * data set to draw it. BarDataSet is the one implementation.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public interface IBarDataSet {
    List<BarEntry> getValues();

    String getLabel();

    /**
     * Colours repeat: a plain bar takes the colour at its entry index, a stack segment the colour
     * at its segment index.
     */
    int getColor(int index);

    boolean isDrawValuesEnabled();

    boolean isHighlightEnabled();

    int getHighLightColor();

    /**
     * Size of the legend swatch, in dp.
     */
    float getFormSize();
}
