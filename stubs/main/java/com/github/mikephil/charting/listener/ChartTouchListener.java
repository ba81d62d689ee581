/*
 * Stand-in for MPAndroidChart's ChartTouchListener (library not served): turns a chart's touch
 * events into OnChartGestureListener calls and highlights the entry under a single tap. The
 * stand-in charts never zoom or pan (the app turns scaling off everywhere), so a drag is only
 * reported through onChartTranslate and onChartScale is never called.
 */
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.Chart;

/**
 * Takes onTouch(MotionEvent) directly rather than implementing View.OnTouchListener's
 * onTouch(View, MotionEvent) as MPAndroidChart's listener does, so the chart has to pass its
 * events in itself.
 */
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener {

    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    private final Chart chart;
    private final GestureDetector detector;
    private final int touchSlop;
    private ChartGesture lastGesture = ChartGesture.NONE;
    private float downX;
    private float downY;
    private boolean dragging;

    public ChartTouchListener(Chart chart) {
        this.chart = chart;
        this.detector = new GestureDetector(chart.getContext(), this);
        this.touchSlop = ViewConfiguration.get(chart.getContext()).getScaledTouchSlop();
    }

    /**
     * Handles one touch event of the chart; always consumes it so the whole gesture arrives.
     */
    public boolean onTouch(MotionEvent event) {
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastGesture = ChartGesture.NONE;
            dragging = false;
            downX = event.getX();
            downY = event.getY();
            if (listener != null) {
                listener.onChartGestureStart(event, lastGesture);
            }
        }

        detector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (chart.isDragEnabled()) {
                    float dX = event.getX() - downX;
                    float dY = event.getY() - downY;
                    if (!dragging && Math.hypot(dX, dY) > touchSlop) {
                        dragging = true;
                        lastGesture = ChartGesture.DRAG;
                    }
                    if (dragging && listener != null) {
                        // The distance moved since the finger went down.
                        listener.onChartTranslate(event, dX, dY);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onChartGestureEnd(event, lastGesture);
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        lastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartSingleTapped(e);
        }
        // Always highlights the tapped point, whereas MPAndroidChart clears the highlight when the
        // same entry is tapped again and skips highlighting when highlight-per-tap is turned off.
        chart.highlightValue(chart.getHighlightByTouchPoint(e.getX(), e.getY()), true);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        lastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartDoubleTapped(e);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        lastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartLongPressed(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        lastGesture = ChartGesture.FLING;
        OnChartGestureListener listener = chart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartFling(e1, e2, velocityX, velocityY);
        }
        return true;
    }
}
