/*
 * Reads its scale, look and texts from attributes once, then keeps leftValue and rightValue inside
 * [min, max] by passing every set value through clamp. onDraw first lays out barRect from the
 * padding, thumb size, gravity and tick text height. It then paints the full bar, the selected
 * part, step marks, tick texts and thumbs in that order, so the thumbs end up on top. xOf maps
 * values to pixels against barRect, so its results are only valid after onDraw has set that
 * rectangle. onMeasure takes the width it is given and asks for enough height for the bar row plus
 * one row of tick text.
 */
package com.dordetec.commonlib.widget.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dordetec.commonlib.R;

/**
 * A horizontal bar showing one value (single mode) or a span between two values (range mode) on a
 * scale from rsb_min to rsb_max, with a thumb at each shown value. The app uses it to display
 * readings (heart rate, blood pressure), so it is set from code and does not take touches.
 * <p>
 * XML attributes (RangeSeekBar styleable): rsb_mode (single = 1, range = 2), rsb_min, rsb_max,
 * rsb_gravity (top = 0, bottom = 1, center = 2), rsb_progress_height, rsb_progress_radius,
 * rsb_progress_color and rsb_progress_default_color (selected part and the rest) or
 * rsb_progress_drawable and rsb_progress_drawable_default, rsb_thumb_drawable (default
 * R.drawable.rsb_default_thumb), rsb_thumb_inactivated_drawable (used while disabled),
 * rsb_thumb_width, rsb_thumb_height, rsb_step_enable with rsb_steps, rsb_step_color,
 * rsb_step_width, rsb_step_height, rsb_step_radius and rsb_step_drawable (marks dividing the bar),
 * rsb_tick_mark_text_array with rsb_tick_mark_text_color, rsb_tick_mark_in_range_text_color,
 * rsb_tick_mark_text_size, rsb_tick_mark_text_margin and rsb_tick_mark_layout_gravity (top = 0,
 * bottom = 1; texts spread evenly along the bar).
 */
public class RangeSeekBar extends View {

    /**
     * Compared against the integer read from rsb_mode.
     */
    public static final int MODE_SINGLE = 1;
    public static final int MODE_RANGE = 2;
    /**
     * Values for rsb_gravity; any other value, including the default 2, centres the bar in its
     * area.
     */
    private static final int GRAVITY_TOP = 0;
    private static final int GRAVITY_BOTTOM = 1;
    /**
     * Tick texts go above the bar for this value and below it for any other.
     */
    private static final int TICK_LAYOUT_TOP = 0;

    private int mode = MODE_SINGLE;
    private float min = 0;
    private float max = 100;
    /**
     * In single mode only leftValue is shown; rightValue is still clamped but never drawn.
     */
    private float leftValue;
    private float rightValue;
    private int gravity = 2;

    private float progressHeight;
    private float progressRadius;
    private int progressColor = 0xFF4BD962;
    private int progressDefaultColor = 0xFFD7D7D7;
    private Drawable progressDrawable;
    private Drawable progressDrawableDefault;

    private Drawable thumbDrawable;
    private Drawable thumbInactivatedDrawable;
    private int thumbWidth;
    private int thumbHeight;

    private boolean stepEnable;
    private int steps;
    private int stepColor = 0xFF9F9F9F;
    private float stepWidth;
    private float stepHeight;
    private float stepRadius;
    private Drawable stepDrawable;

    private CharSequence[] tickMarkTexts;
    private int tickMarkTextColor = 0xFF999999;
    private int tickMarkInRangeTextColor = 0xFF999999;
    private float tickMarkTextSize;
    private float tickMarkTextMargin;
    private int tickMarkLayoutGravity = TICK_LAYOUT_TOP;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private final RectF partRect = new RectF();

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressHeight = dp(2);
        // A negative radius means none was set, and onDraw then uses half the bar height to give
        // fully round ends.
        progressRadius = -1;
        thumbWidth = (int) dp(26);
        thumbHeight = (int) dp(26);
        stepWidth = dp(1);
        stepHeight = dp(6);
        tickMarkTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        tickMarkTextMargin = dp(7);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar, defStyleAttr, 0);
            mode = a.getInt(R.styleable.RangeSeekBar_rsb_mode, mode);
            min = a.getFloat(R.styleable.RangeSeekBar_rsb_min, min);
            max = a.getFloat(R.styleable.RangeSeekBar_rsb_max, max);
            gravity = a.getInt(R.styleable.RangeSeekBar_rsb_gravity, gravity);
            progressHeight = a.getDimension(R.styleable.RangeSeekBar_rsb_progress_height, progressHeight);
            progressRadius = a.getDimension(R.styleable.RangeSeekBar_rsb_progress_radius, progressRadius);
            progressColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_color, progressColor);
            progressDefaultColor = a.getColor(R.styleable.RangeSeekBar_rsb_progress_default_color, progressDefaultColor);
            progressDrawable = a.getDrawable(R.styleable.RangeSeekBar_rsb_progress_drawable);
            progressDrawableDefault = a.getDrawable(R.styleable.RangeSeekBar_rsb_progress_drawable_default);
            thumbDrawable = a.getDrawable(R.styleable.RangeSeekBar_rsb_thumb_drawable);
            thumbInactivatedDrawable = a.getDrawable(R.styleable.RangeSeekBar_rsb_thumb_inactivated_drawable);
            thumbWidth = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_thumb_width, thumbWidth);
            thumbHeight = a.getDimensionPixelSize(R.styleable.RangeSeekBar_rsb_thumb_height, thumbHeight);
            stepEnable = a.getBoolean(R.styleable.RangeSeekBar_rsb_step_enable, false);
            steps = a.getInt(R.styleable.RangeSeekBar_rsb_steps, 0);
            stepColor = a.getColor(R.styleable.RangeSeekBar_rsb_step_color, stepColor);
            stepWidth = a.getDimension(R.styleable.RangeSeekBar_rsb_step_width, stepWidth);
            stepHeight = a.getDimension(R.styleable.RangeSeekBar_rsb_step_height, stepHeight);
            stepRadius = a.getDimension(R.styleable.RangeSeekBar_rsb_step_radius, 0);
            stepDrawable = a.getDrawable(R.styleable.RangeSeekBar_rsb_step_drawable);
            tickMarkTexts = a.getTextArray(R.styleable.RangeSeekBar_rsb_tick_mark_text_array);
            tickMarkTextColor = a.getColor(R.styleable.RangeSeekBar_rsb_tick_mark_text_color, tickMarkTextColor);
            // The in-range colour defaults to the normal text colour just read, so the two match
            // unless both are set.
            tickMarkInRangeTextColor = a.getColor(R.styleable.RangeSeekBar_rsb_tick_mark_in_range_text_color, tickMarkTextColor);
            tickMarkTextSize = a.getDimension(R.styleable.RangeSeekBar_rsb_tick_mark_text_size, tickMarkTextSize);
            tickMarkTextMargin = a.getDimension(R.styleable.RangeSeekBar_rsb_tick_mark_text_margin, tickMarkTextMargin);
            tickMarkLayoutGravity = a.getInt(R.styleable.RangeSeekBar_rsb_tick_mark_layout_gravity, tickMarkLayoutGravity);
            a.recycle();
        }
        if (thumbDrawable == null) {
            thumbDrawable = ContextCompat.getDrawable(context, R.drawable.rsb_default_thumb);
        }
        // A scale of zero or negative width is widened to one unit so that xOf never divides by
        // zero: min 50 with max 50 becomes max 51.
        if (max <= min) {
            max = min + 1;
        }
        // Starts with the full span in range mode and with the lowest value in single mode.
        leftValue = min;
        rightValue = max;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Single mode: shows value. Range mode: moves the left end of the span to value.
     */
    public void setProgress(float value) {
        if (mode == MODE_RANGE) {
            // Keeps the right end where it is; if the new value passes it, the overload swaps the
            // two ends.
            setProgress(value, rightValue);
        } else {
            leftValue = clamp(value);
            invalidate();
        }
    }

    /**
     * Range mode: shows the span from left to right (swapped when given the other way round).
     * Single mode: shows left.
     */
    public void setProgress(float left, float right) {
        // Both ends are ordered, then clamped: on a 0..100 scale, setProgress(120, 30) shows
        // 30..100.
        float low = clamp(Math.min(left, right));
        float high = clamp(Math.max(left, right));
        if (mode == MODE_RANGE) {
            leftValue = low;
            rightValue = high;
        } else {
            // Single mode ignores right and does not reorder: setProgress(70, 20) shows 70.
            leftValue = clamp(left);
        }
        invalidate();
    }

    /**
     * New top of the scale; shown values above it are pulled down to it.
     */
    public void setMaxProgress(int maxProgress) {
        // Same rule as the constructor: a max at or below min becomes min + 1. Clamping afterwards
        // keeps both values inside the new scale.
        max = maxProgress > min ? maxProgress : min + 1;
        leftValue = clamp(leftValue);
        rightValue = clamp(rightValue);
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Redraws because the choice of thumb drawable depends on the enabled state.
        super.setEnabled(enabled);
        invalidate();
    }

    /**
     * Height reserved for one row of tick texts: the font's ascent-to-descent span plus the
     * margin, or 0 when there are no texts, so the bar gets all the space.
     */
    private float tickTextHeight() {
        if (tickMarkTexts == null || tickMarkTexts.length == 0) {
            return 0;
        }
        // Sets the shared paint's text size first, because the metrics depend on it.
        paint.setTextSize(tickMarkTextSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent + tickMarkTextMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The bar row is as tall as the tallest of the thumb, the bar and, when enabled, the step
        // marks.
        float barArea = Math.max(thumbHeight, Math.max(progressHeight, stepEnable ? stepHeight : 0));
        int wanted = (int) Math.ceil(barArea + tickTextHeight()) + getPaddingTop() + getPaddingBottom();
        // The width is taken as given in every spec mode; resolveSize fits the wanted height to
        // the spec's limit.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    private float xOf(float value) {
        // Linear map from value to x: on a 0..200 scale with the bar from 13 to 313 px, value 50
        // sits at 13 + 0.25 * 300 = 88.
        return barRect.left + (value - min) / (max - min) * barRect.width();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textHeight = tickTextHeight();
        float barArea = Math.max(thumbHeight, progressHeight);
        // With texts on top, the bar area starts below them; otherwise the text row sits at the
        // bottom, which areaHeight already leaves out.
        float top = getPaddingTop() + (tickMarkLayoutGravity == TICK_LAYOUT_TOP ? textHeight : 0);
        float areaHeight = getHeight() - getPaddingTop() - getPaddingBottom() - textHeight;
        float centerY;
        if (gravity == GRAVITY_TOP) {
            centerY = top + barArea / 2f;
        } else if (gravity == GRAVITY_BOTTOM) {
            centerY = top + areaHeight - barArea / 2f;
        } else {
            centerY = top + areaHeight / 2f;
        }
        // The bar is inset by half a thumb at each end, so a thumb at min or max stays inside the
        // view.
        float left = getPaddingLeft() + thumbWidth / 2f;
        float right = getWidth() - getPaddingRight() - thumbWidth / 2f;
        barRect.set(left, centerY - progressHeight / 2f, right, centerY + progressHeight / 2f);
        float radius = progressRadius >= 0 ? progressRadius : progressHeight / 2f;

        // the whole bar
        if (progressDrawableDefault != null) {
            // Drawable bounds are truncated to whole pixels.
            progressDrawableDefault.setBounds((int) barRect.left, (int) barRect.top, (int) barRect.right, (int) barRect.bottom);
            progressDrawableDefault.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(progressDefaultColor);
            canvas.drawRoundRect(barRect, radius, radius, paint);
        }

        // the selected part
        float fromX = mode == MODE_RANGE ? xOf(leftValue) : barRect.left;
        // Single mode fills from the start of the bar to the value; range mode fills between the
        // two values.
        float toX = mode == MODE_RANGE ? xOf(rightValue) : xOf(leftValue);
        // Nothing is drawn for an empty span, such as a single value at min.
        if (toX > fromX) {
            partRect.set(fromX, barRect.top, toX, barRect.bottom);
            if (progressDrawable != null) {
                canvas.save();
                // The drawable gets the whole bar's bounds and is clipped to the selected part, so
                // a gradient keeps its full-bar scale instead of being squeezed into the part.
                canvas.clipRect(partRect);
                progressDrawable.setBounds((int) barRect.left, (int) barRect.top, (int) barRect.right, (int) barRect.bottom);
                progressDrawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(progressColor);
                canvas.drawRoundRect(partRect, radius, radius, paint);
            }
        }

        // Steps and texts come after the bar, and the thumbs come last so they sit above
        // everything else.
        drawSteps(canvas, centerY);
        drawTickTexts(canvas, centerY, barArea, fromX, toX);

        drawThumb(canvas, xOf(leftValue), centerY);
        if (mode == MODE_RANGE) {
            drawThumb(canvas, xOf(rightValue), centerY);
        }
    }

    private void drawSteps(Canvas canvas, float centerY) {
        // Draws steps + 1 marks, including both ends: steps 4 puts marks at 0, 25, 50, 75 and 100
        // percent of the bar.
        if (!stepEnable || steps <= 0) {
            return;
        }
        for (int i = 0; i <= steps; i++) {
            float x = barRect.left + barRect.width() * i / steps;
            // partRect is reused here, which is possible because the selected part has already
            // been drawn.
            partRect.set(x - stepWidth / 2f, centerY - stepHeight / 2f, x + stepWidth / 2f, centerY + stepHeight / 2f);
            if (stepDrawable != null) {
                stepDrawable.setBounds((int) partRect.left, (int) partRect.top, (int) partRect.right, (int) partRect.bottom);
                stepDrawable.draw(canvas);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(stepColor);
                canvas.drawRoundRect(partRect, stepRadius, stepRadius, paint);
            }
        }
    }

    private void drawTickTexts(Canvas canvas, float centerY, float barArea, float fromX, float toX) {
        if (tickMarkTexts == null || tickMarkTexts.length == 0) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(tickMarkTextSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Above the bar, the text's descent ends one margin above the bar area; below it, the
        // ascent starts one margin below, since ascent is negative.
        float baseline = tickMarkLayoutGravity == TICK_LAYOUT_TOP
                ? centerY - barArea / 2f - tickMarkTextMargin - fm.descent
                : centerY + barArea / 2f + tickMarkTextMargin - fm.ascent;
        int count = tickMarkTexts.length;
        for (int i = 0; i < count; i++) {
            // The first text sits at the bar's left end and the last at its right end, and a
            // single text is centred; three texts on a bar from 13 to 313 sit at 13, 163 and 313.
            float x = count == 1 ? barRect.centerX() : barRect.left + barRect.width() * i / (count - 1);
            String text = String.valueOf(tickMarkTexts[i]);
            // A text takes the in-range colour when its x lies inside the selected part, ends
            // included.
            paint.setColor(x >= fromX && x <= toX ? tickMarkInRangeTextColor : tickMarkTextColor);
            canvas.drawText(text, x, baseline, paint);
        }
        // Restores the paint's default left alignment, because the same paint is used by the other
        // drawing steps.
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawThumb(Canvas canvas, float x, float centerY) {
        // The inactivated drawable is used only while disabled and only when one was given;
        // otherwise the normal thumb is used.
        Drawable thumb = !isEnabled() && thumbInactivatedDrawable != null ? thumbInactivatedDrawable : thumbDrawable;
        if (thumb == null) {
            return;
        }
        int halfW = thumbWidth / 2;
        int halfH = thumbHeight / 2;
        thumb.setBounds((int) x - halfW, (int) centerY - halfH, (int) x + halfW, (int) centerY + halfH);
        thumb.draw(canvas);
    }
}
