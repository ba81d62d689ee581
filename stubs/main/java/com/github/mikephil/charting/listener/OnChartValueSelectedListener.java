/*
 * Stand-in for MPAndroidChart's OnChartValueSelectedListener (library not served): told when an
 * entry is highlighted (by a tap or highlightValue(h, true)) or when the highlight is cleared.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
