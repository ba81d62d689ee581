package com.dordetec.commonlib.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dordetec.commonlib.R;

/**
 * A ring that fills clockwise from the top with progress / max. The filled part takes the colours
 * of R.array.progress_colors as a sweep (R.color.teal_200 when the array is missing or empty);
 * the rest of the ring is a faint track. Progress above max shows a full ring.
 */
public class SportView extends View {

    private float maxProgress = 100;
    private float progress;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int[] colors;

    public SportView(Context context) {
        this(context, null);
    }

    public SportView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(0x1A000000);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        colors = readColors(context);
    }

    private static int[] readColors(Context context) {
        int fallback = ContextCompat.getColor(context, R.color.teal_200);
        try {
            TypedArray array = context.getResources().obtainTypedArray(R.array.progress_colors);
            int[] result = new int[array.length()];
            for (int i = 0; i < result.length; i++) {
                result[i] = array.getColor(i, fallback);
            }
            array.recycle();
            if (result.length > 0) {
                return result;
            }
        } catch (Resources.NotFoundException e) {
            // no colour list: one colour
        }
        return new int[]{fallback};
    }

    /**
     * The value of a full ring, e.g. the step target. 0 or less draws an empty ring.
     */
    public void setMaxProgress(int max) {
        this.maxProgress = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float stroke = size / 10f;
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = (size - stroke) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        trackPaint.setStrokeWidth(stroke);
        canvas.drawCircle(cx, cy, radius, trackPaint);

        float ratio = maxProgress > 0 ? Math.min(1f, Math.max(0f, progress / maxProgress)) : 0f;
        if (ratio <= 0) {
            return;
        }
        progressPaint.setStrokeWidth(stroke);
        if (colors.length == 1) {
            progressPaint.setShader(null);
            progressPaint.setColor(colors[0]);
        } else {
            progressPaint.setShader(new SweepGradient(cx, cy, colors, null));
        }
        // the sweep starts at 3 o'clock, so turn the canvas to start the ring at the top
        canvas.save();
        canvas.rotate(-90, cx, cy);
        canvas.drawArc(oval, 0, 360 * ratio, false, progressPaint);
        canvas.restore();
    }
}
