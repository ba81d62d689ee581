/*
 * Stand-in for MPAndroidChart's BarChart (library not served): a view that keeps the BarData,
 * axes, legend, marker and listeners the app sets and draws plain bars from that data in onDraw -
 * grid, bars (stacked bars segment by segment), the highlighted bar, axis lines and labels (x
 * labels from the axis value formatter) and the legend. A touch point picks the entry nearest in
 * x. It never zooms or pans: the app turns scaling off everywhere, so the scale settings are only
 * kept and the whole x range is always in view.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class BarChart extends Chart {
    private static final int GRID_BACKGROUND_COLOR = Color.rgb(240, 240, 240);
    private static final int BAR_SHADOW_COLOR = Color.argb(40, 0, 0, 0);
    private static final float LEGEND_TEXT_SIZE_DP = 10f;

    private BarData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();

    private boolean drawGridBackground = true;
    private boolean drawBarShadow;
    private boolean drawBorders;
    private int borderColor = Color.BLACK;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;

    // Scale settings: kept only, as this stand-in never zooms.
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean autoScaleMinMax;
    private float scaleMinimumX = 1f;
    private float scaleMinimumY = 1f;

    // Layout of the last calcLayout(): the plot area in pixels and the value ranges it shows.
    private final RectF content = new RectF();
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private float[] xLabels = new float[0];
    private float[] yLabels = new float[0];

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(BarData data) {
        this.data = data;
        clearHighlight();
        calcLayout();
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    /**
     * Re-reads the data's bounds into the axis ranges; call after BarData.notifyDataChanged().
     */
    public void notifyDataSetChanged() {
        calcLayout();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    /** The smallest x value in view: the axis minimum, since the chart never pans. */
    public float getLowestVisibleX() {
        calcLayout();
        return xMin;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    /**
     * When true the x range ends half a bar width beyond the outer bars, otherwise half a unit.
     */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMax = enabled;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        this.scaleMinimumX = scaleX;
        this.scaleMinimumY = scaleY;
    }

    @Override
    protected boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (!calcLayout() || content.width() <= 0f) {
            return null;
        }
        // The touch y is ignored, so only the x position decides the entry; MPAndroidChart's
        // highlighter also uses the y distance to choose between data sets.
        float xValue = xMin + (x - content.left) / content.width() * (xMax - xMin);
        Entry nearest = null;
        int nearestSet = -1;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (BarEntry e : set.getValues()) {
                if (nearest == null || Math.abs(e.getX() - xValue) < Math.abs(nearest.getX() - xValue)) {
                    nearest = e;
                    nearestSet = s;
                }
            }
        }
        return nearest == null ? null : new Highlight(nearest.getX(), nearest.getY(), nearestSet);
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        if (data == null) {
            return null;
        }
        IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (BarEntry e : set.getValues()) {
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    @Override
    protected MPPointF getMarkerPosition(Entry e) {
        calcLayout();
        return new MPPointF(xPx(e.getX()), yPx(e.getY() * phaseY));
    }

    /**
     * Works out the value ranges, the label values and the plot area. False without data.
     */
    private boolean calcLayout() {
        if (!hasData()) {
            return false;
        }
        float pad = fitBars ? data.getBarWidth() / 2f : 0.5f;
        xMin = data.getXMin() - pad;
        xMax = data.getXMax() + pad;
        if (xMax <= xMin) {
            xMax = xMin + 1f;
        }

        // Only the left axis sets the y range, and the right axis draws the same labels at the
        // same heights; in MPAndroidChart each y axis has its own range, taken from the data sets
        // bound to it.
        YAxis y = axisLeft;
        float lo = y.isAxisMinimumCustom() ? y.getAxisMinimum() : data.getYMin();
        float hi = y.isAxisMaximumCustom() ? y.getAxisMaximum() : data.getYMax();
        if (hi == lo) {
            if (!y.isAxisMaximumCustom()) {
                hi += 1f;
            } else if (!y.isAxisMinimumCustom()) {
                lo -= 1f;
            }
        }
        float range = Math.abs(hi - lo);
        if (!y.isAxisMinimumCustom()) {
            lo -= range * y.getSpaceBottom() / 100f;
        }
        if (!y.isAxisMaximumCustom()) {
            hi += range * y.getSpaceTop() / 100f;
        }
        if (hi <= lo) {
            hi = lo + 1f;
        }
        yMin = lo;
        yMax = hi;

        xLabels = labelValues(xAxis, xMin, xMax);
        yLabels = labelValues(axisLeft, yMin, yMax);

        float gap = dp(6f);
        float left = gap;
        float right = gap;
        float top = gap;
        float bottom = gap;
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            left += widestYLabel(axisLeft) + gap;
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            right += widestYLabel(axisRight) + gap;
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float h = textHeight(xAxis.getTextSize());
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += h + gap;
            } else {
                top += h + gap;
            }
        }
        if (hasLegendItems()) {
            bottom += textHeight(LEGEND_TEXT_SIZE_DP) + gap;
        }
        content.set(left, top, Math.max(left, getWidth() - right), Math.max(top, getHeight() - bottom));
        return true;
    }

    /**
     * Label values for the range [min, max]: with forced labels exactly getLabelCount() of them
     * evenly from min to max, otherwise the multiples of a rounded step (at least the axis
     * granularity) that fall inside the range.
     */
    private static float[] labelValues(AxisBase axis, float min, float max) {
        int count = Math.max(1, axis.getLabelCount());
        float range = max - min;
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = count == 1 ? min : min + i * range / (count - 1);
            }
            return values;
        }
        double step = niceStep(range / count);
        if (axis.getGranularity() > 0f && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        if (!(step > 0) || Double.isInfinite(step)) {
            return new float[0];
        }
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        if (n <= 0) {
            return new float[0];
        }
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            values[i] = (float) (first + i * step);
        }
        return values;
    }

    /** The smallest 1, 2, 3 or 5 times a power of ten that is at least raw. */
    private static double niceStep(double raw) {
        if (!(raw > 0)) {
            return 0;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double fraction = raw / magnitude;
        double nice = fraction <= 1 ? 1 : fraction <= 2 ? 2 : fraction <= 3 ? 3 : fraction <= 5 ? 5 : 10;
        return nice * magnitude;
    }

    private float xPx(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float yPx(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private String xLabel(float value) {
        IAxisValueFormatter formatter = xAxis.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, xAxis) : Utils.formatNumber(value, decimals(xLabels), false);
    }

    private String yLabel(float value) {
        return Utils.formatNumber(value, decimals(yLabels), false);
    }

    /** Decimals needed to tell neighbouring labels apart. */
    private static int decimals(float[] labels) {
        if (labels.length < 2) {
            return 0;
        }
        float step = Math.abs(labels[1] - labels[0]);
        if (step == 0f || step >= 1f) {
            return 0;
        }
        return (int) Math.ceil(-Math.log10(step));
    }

    private float widestYLabel(YAxis axis) {
        textPaint.setTextSize(dp(axis.getTextSize()));
        float widest = 0f;
        for (float v : yLabels) {
            widest = Math.max(widest, textPaint.measureText(yLabel(v)));
        }
        return widest;
    }

    private float textHeight(float sizeDp) {
        textPaint.setTextSize(dp(sizeDp));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private boolean hasLegendItems() {
        if (!legend.isEnabled() || data == null) {
            return false;
        }
        for (int s = 0; s < data.getDataSetCount(); s++) {
            String label = data.getDataSetByIndex(s).getLabel();
            if (legend.getForm() != Legend.LegendForm.EMPTY || (label != null && !label.isEmpty())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calcLayout();
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        if (drawGridBackground) {
            paint.setColor(GRID_BACKGROUND_COLOR);
            canvas.drawRect(content, paint);
        }
        drawGrid(canvas);
        drawBars(canvas);
        drawAxisLines(canvas);
        drawLabels(canvas);
        if (hasLegendItems()) {
            drawLegend(canvas);
        }
    }

    private void drawGrid(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(0.5f));
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(xAxis.getGridColor());
            paint.setPathEffect(xAxis.getGridDashEffect());
            for (float v : xLabels) {
                float x = xPx(v);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            paint.setPathEffect(axisLeft.getGridDashEffect());
            for (float v : yLabels) {
                float y = yPx(v);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
        }
        paint.setPathEffect(null);
        if (axisLeft.isEnabled() && axisLeft.isDrawZeroLineEnabled() && yMin <= 0f && yMax >= 0f) {
            paint.setColor(axisLeft.getZeroLineColor());
            paint.setStrokeWidth(dp(1f));
            float y = yPx(0f);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawBars(Canvas canvas) {
        int save = canvas.save();
        canvas.clipRect(content);
        float halfWidth = data.getBarWidth() / 2f;
        float base = Math.max(yMin, Math.min(yMax, 0f));
        Highlight h = getHighlighted();
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            List<BarEntry> entries = set.getValues();
            int visible = (int) Math.ceil(entries.size() * phaseX);
            for (int i = 0; i < visible; i++) {
                BarEntry e = entries.get(i);
                float left = xPx(e.getX() - halfWidth);
                float right = xPx(e.getX() + halfWidth);
                if (drawBarShadow) {
                    // The shadow uses a fixed translucent black and ignores the data set's own bar
                    // shadow colour, which MPAndroidChart uses.
                    paint.setColor(BAR_SHADOW_COLOR);
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                float[] stack = e.getYVals();
                if (stack == null) {
                    paint.setColor(set.getColor(i));
                    drawBar(canvas, left, right, base, e.getY() * phaseY);
                } else {
                    float sum = 0f;
                    for (int k = 0; k < stack.length; k++) {
                        paint.setColor(set.getColor(k));
                        float from = sum;
                        sum += stack[k];
                        drawBar(canvas, left, right, from * phaseY, sum * phaseY);
                    }
                }
                if (h != null && h.getDataSetIndex() == s && h.getX() == e.getX() && set.isHighlightEnabled()) {
                    // The highlight is painted opaque in the set's highlight colour over the bar;
                    // MPAndroidChart applies the set's highlight alpha so the bar shows through.
                    paint.setColor(set.getHighLightColor());
                    drawBar(canvas, left, right, base, e.getY() * phaseY);
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, e, (left + right) / 2f);
                }
            }
        }
        canvas.restoreToCount(save);
    }

    private void drawBar(Canvas canvas, float left, float right, float fromValue, float toValue) {
        float a = yPx(fromValue);
        float b = yPx(toValue);
        canvas.drawRect(left, Math.min(a, b), right, Math.max(a, b), paint);
    }

    private void drawValue(Canvas canvas, BarEntry e, float x) {
        textPaint.setTextSize(dp(data.getValueTextSize()));
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTypeface(data.getValueTypeface());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float y = e.getY();
        // Values are formatted here with zero or one decimal, and the data set's value formatter
        // is never consulted as it is in MPAndroidChart's renderer.
        String text = Utils.formatNumber(y, y == (int) y ? 0 : 1, false);
        float top = yPx(y * phaseY);
        float baseline = drawValueAboveBar
                ? top - dp(3f)
                : top + dp(3f) - textPaint.getFontMetrics().ascent;
        canvas.drawText(text, x, baseline, textPaint);
        textPaint.setTypeface(null);
    }

    private void drawAxisLines(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            paint.setColor(axisRight.getAxisLineColor());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
        if (drawBorders) {
            paint.setColor(borderColor);
            canvas.drawRect(content, paint);
        }
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawLabels(Canvas canvas) {
        float gap = dp(6f);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float baseline = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? content.bottom + gap - fm.ascent
                    : content.top - gap - fm.descent;
            for (float v : xLabels) {
                String text = xLabel(v);
                float half = textPaint.measureText(text) / 2f;
                // Keeps the outer labels inside the view.
                float x = Math.max(half, Math.min(getWidth() - half, xPx(v)));
                canvas.drawText(text, x, baseline, textPaint);
            }
        }
        drawYLabels(canvas, axisLeft, content.left - gap, Paint.Align.RIGHT);
        drawYLabels(canvas, axisRight, content.right + gap, Paint.Align.LEFT);
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(align);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float centre = -(fm.ascent + fm.descent) / 2f;
        for (float v : yLabels) {
            canvas.drawText(yLabel(v), x, yPx(v) + centre, textPaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        float gap = dp(6f);
        // The legend's own text size and colour settings are ignored here (fixed 10dp black),
        // unlike MPAndroidChart, which draws the legend with them.
        textPaint.setTextSize(dp(LEGEND_TEXT_SIZE_DP));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = getHeight() - gap - fm.descent;
        float x = content.left;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            if (legend.getForm() == Legend.LegendForm.SQUARE) {
                float size = dp(set.getFormSize());
                paint.setColor(set.getColor(0));
                canvas.drawRect(x, baseline - size, x + size, baseline, paint);
                x += size + dp(4f);
            }
            String label = set.getLabel();
            if (label != null && !label.isEmpty()) {
                canvas.drawText(label, x, baseline, textPaint);
                x += textPaint.measureText(label);
            }
            x += dp(10f);
        }
    }
}
