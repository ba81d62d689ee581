/*
 * Stand-in for MPAndroidChart's LineChart (library not served). The app only declares one as a
 * drag target of its GestureRollView and never gives it data (it has no data setter here), so the
 * chart shows its no-data text, no touch point finds an entry and highlightValue only clears.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class LineChart extends Chart {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        return null;
    }

    @Override
    protected boolean hasData() {
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas) {
    }

    @Override
    protected MPPointF getMarkerPosition(Entry e) {
        return new MPPointF(e.getX(), e.getY());
    }
}
