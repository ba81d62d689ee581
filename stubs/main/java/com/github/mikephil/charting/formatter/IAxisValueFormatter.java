/*
 * Stand-in for MPAndroidChart's IAxisValueFormatter (library not served, v3.0 signature): turns an
 * axis value into its label. The app's chart helpers implement it for their x axes.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
