/*
 * Draws a progress ring over a filled disc behind centred text, and drives the ring from touch
 * events through one ValueAnimator at a time. Touch down animates toward progressMax, and a
 * release or cancel before the ring is full animates back to 0. Each animation frame writes
 * progress and redraws. Starting a new animation strips and cancels the old one, so a release
 * never runs the completion step. The end listener, which resets progress, hides the view and
 * calls the listener, is attached only to the fill animation.
 */
package com.dordetec.commonlib.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.dordetec.commonlib.R;

/**
 * The round "hold to unlock" button of the sport screen: its text sits on a filled circle
 * (progress_fill_color, with a stoke_width border in progress_color) and, while it is held down,
 * a ring (progress_color, progress_stoke_width wide) fills up from progress to progress_max, one
 * unit per 10 ms. Letting go early empties the ring. When the ring is full the view hides itself
 * and tells the listener.
 */
public class RoundProgressTextView extends AppCompatTextView {

    /**
     * Called once each time the ring has been filled.
     */
    public interface OnAnimationCompleteListener {
        void onAnimationComplete();
    }

    /**
     * Speed of both animations: each unit of progress distance takes this many milliseconds, so
     * filling 0 to 100 lasts 1000 ms.
     */
    private static final long MILLIS_PER_UNIT = 10;

    /**
     * Current ring fill, written on each animation frame and read by onDraw; 0 draws no ring at
     * all.
     */
    private int progress;
    /**
     * Full-ring value; reset to 100 below if the attribute gives 0 or less, because onDraw divides
     * by it.
     */
    private int progressMax = 100;
    private int progressColor = 0xFF00C2A8;
    private int progressFillColor = 0xFFFFFFFF;
    /**
     * Width of the ring, 4 dp unless set; strokeWidth is the border round the disc, where 0 means
     * no border is drawn.
     */
    private float progressStrokeWidth;
    private float strokeWidth;
    /**
     * Shared by every draw step in onDraw, so each step sets the style, width and colour it needs
     * before drawing.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Kept so the next touch can cancel the running animation before starting its own.
     */
    private ValueAnimator animator;
    private OnAnimationCompleteListener onAnimationCompleteListener;

    public RoundProgressTextView(Context context) {
        this(context, null);
    }

    public RoundProgressTextView(Context context, AttributeSet attrs) {
        // Uses the platform text view style, so the text keeps its normal styling when no style is
        // given.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default ring width is worked out in pixels before attributes may override it; at
        // density 2 it is 8 px.
        float density = getResources().getDisplayMetrics().density;
        progressStrokeWidth = 4 * density;
        strokeWidth = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressTextView);
            progress = a.getInt(R.styleable.RoundProgressTextView_progress, progress);
            progressMax = a.getInt(R.styleable.RoundProgressTextView_progress_max, progressMax);
            progressColor = a.getColor(R.styleable.RoundProgressTextView_progress_color, progressColor);
            progressFillColor = a.getColor(R.styleable.RoundProgressTextView_progress_fill_color, progressFillColor);
            progressStrokeWidth = a.getDimension(R.styleable.RoundProgressTextView_progress_stoke_width, progressStrokeWidth);
            strokeWidth = a.getDimension(R.styleable.RoundProgressTextView_stoke_width, strokeWidth);
            a.recycle();
        }
        if (progressMax <= 0) {
            progressMax = 100;
        }
        // Centres the text so it sits in the middle of the circle.
        setGravity(Gravity.CENTER);
    }

    public void setOnAnimationCompleteListener(OnAnimationCompleteListener listener) {
        this.onAnimationCompleteListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fitting to the smaller side keeps the circle round in a view that is not square. For a
        // 200 x 160 view with an 8 px ring, size is 160, ringRadius is 76 and innerRadius is 72,
        // so the ring's outer edge touches the view edge and its inner edge meets the disc.
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float ringRadius = (size - progressStrokeWidth) / 2f;
        float innerRadius = ringRadius - progressStrokeWidth / 2f;

        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(progressFillColor);
        canvas.drawCircle(cx, cy, innerRadius, paint);
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(progressColor);
            // The border is drawn inside the disc: taking half the border width off the radius
            // keeps its outer edge at innerRadius.
            canvas.drawCircle(cx, cy, innerRadius - strokeWidth / 2f, paint);
        }
        if (progress > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(progressStrokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(progressColor);
            oval.set(cx - ringRadius, cy - ringRadius, cx + ringRadius, cy + ringRadius);
            // The arc starts at -90 degrees (12 o'clock) and sweeps clockwise, with progress
            // capped at progressMax so it never passes a full turn; progress 25 of 100 sweeps 90
            // degrees.
            canvas.drawArc(oval, -90, 360f * Math.min(progress, progressMax) / progressMax, false, paint);
        }
        // The text is drawn last, on top of the disc and ring.
        super.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed, so the view keeps receiving the gesture through to UP or
        // CANCEL; moves change nothing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                animateTo(progressMax);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release after the ring is full leaves it alone; otherwise the ring runs back
                // to 0 from wherever it had reached.
                if (progress < progressMax) {
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void animateTo(int target) {
        // Listeners are removed before cancel because cancel would otherwise run the fill
        // animation's onAnimationEnd, hiding the view and reporting completion on an early
        // release.
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        // Starting from the current progress lets a reversal continue from the partly filled ring
        // instead of jumping.
        animator = ValueAnimator.ofInt(progress, target);
        // The duration grows with the distance, keeping 10 ms per unit in both directions: from 40
        // up to 100 takes 600 ms, and from 40 back to 0 takes 400 ms.
        animator.setDuration(Math.abs(target - progress) * MILLIS_PER_UNIT);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (int) animation.getAnimatedValue();
            invalidate();
        });
        if (target == progressMax) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Resetting to 0 means the ring starts empty if the view is shown again.
                    progress = 0;
                    setVisibility(View.GONE);
                    if (onAnimationCompleteListener != null) {
                        onAnimationCompleteListener.onAnimationComplete();
                    }
                }
            });
        }
        animator.start();
    }
}
