/*
 * Stand-in for MPAndroidChart's Chart base class (library not served): the part the bar and line
 * chart views share - the highlighted entry and its marker, the value-selected and gesture
 * listeners, touch handling, the no-data text and the grow-in animation. Subclasses supply the
 * data, its drawing and the entry under a touch point.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class Chart extends View {
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private MarkerView marker;
    private Highlight highlighted;
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private String noDataText = "No data";
    private final Paint noDataPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ChartTouchListener touchListener;

    /** Share of the entries drawn (0..1), animated by animateXY. */
    protected float phaseX = 1f;
    /** Share of each bar's height drawn (0..1), animated by animateXY. */
    protected float phaseY = 1f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        noDataPaint.setColor(Color.BLACK);
        noDataPaint.setTextAlign(Paint.Align.CENTER);
        noDataPaint.setTextSize(dp(12f));
        touchListener = new ChartTouchListener(this);
    }

    /** The entry nearest the touch point, or null when the chart has none. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The entry the highlight names, or null if the data no longer has it. */
    protected abstract Entry getEntryForHighlight(Highlight h);

    protected abstract boolean hasData();

    /** Draws everything but the marker. Only called when hasData() is true. */
    protected abstract void drawChart(Canvas canvas);

    /** The pixel point of an entry, where the marker is drawn. */
    protected abstract MPPointF getMarkerPosition(Entry e);

    /**
     * Highlights the entry h names, or clears the highlight when h is null or names no entry, and
     * tells the value-selected listener when callListener is true.
     */
    public void highlightValue(Highlight h, boolean callListener) {
        Entry e = (h == null || !hasData()) ? null : getEntryForHighlight(h);
        highlighted = e == null ? null : h;
        if (callListener && selectionListener != null) {
            if (e == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(e, h);
            }
        }
        invalidate();
    }

    protected Highlight getHighlighted() {
        return highlighted;
    }

    /** Drops the highlight without telling the listener, e.g. when the data is replaced. */
    protected void clearHighlight() {
        highlighted = null;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        this.gestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** With dragging on, a moved finger is reported to onChartTranslate. */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataPaint.setColor(color);
    }

    /**
     * Grows the chart in: entries appear left to right over durationMillisX and the bars rise
     * over durationMillisY.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animatorX = ValueAnimator.ofFloat(0f, 1f);
        animatorX.setDuration(durationMillisX);
        animatorX.addUpdateListener(animation -> {
            phaseX = (float) animation.getAnimatedValue();
            invalidate();
        });
        ValueAnimator animatorY = ValueAnimator.ofFloat(0f, 1f);
        animatorY.setDuration(durationMillisY);
        animatorY.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animatorX.start();
        animatorY.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return super.onTouchEvent(event);
        }
        return touchListener.onTouch(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, noDataPaint);
            }
            return;
        }
        drawChart(canvas);
        if (marker != null && highlighted != null) {
            Entry e = getEntryForHighlight(highlighted);
            if (e != null) {
                marker.refreshContent(e, highlighted);
                MPPointF point = getMarkerPosition(e);
                marker.draw(canvas, point.x, point.y);
            }
        }
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
