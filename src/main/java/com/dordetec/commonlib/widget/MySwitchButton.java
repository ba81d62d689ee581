/*
 * Draws a custom on/off switch as a rounded track with a circular knob, entirely in onDraw, and
 * handles touches itself. The boolean open selects one of two looks: an outlined track with the
 * knob on the left, or a filled teal track with the knob on the right. While a finger is down,
 * isTouching is set and the knob follows the finger's x position, held in mWidth and clamped to
 * the straight part of the track. onTouchEvent updates open from taps and drags and calls
 * invalidate to redraw, and a listener is told the state on every ACTION_UP and ACTION_CANCEL.
 * setOpen changes the state in code without notifying the listener.
 */
package com.dordetec.commonlib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dordetec.commonlib.R;

public class MySwitchButton extends View {
    private boolean open = false;
    private RectF oval1;
    private RectF oval2;
    private Paint mPaint;
    /**
     * True between ACTION_DOWN or ACTION_MOVE and ACTION_UP or ACTION_CANCEL; while it is set,
     * onDraw places the knob at the finger position.
     */
    private boolean isTouching = false;
    /**
     * x position of the last ACTION_DOWN; later events measure drag distance from it to tell a tap
     * from a drag.
     */
    private float mfPos;
    /**
     * Holds the finger's x coordinate; onDraw may clamp it in place.
     */
    private float mWidth;
    private float mHeight;
    private int mStroke;
    private int mRadius;
    /**
     * Starts as a no-op, so the listener calls work before any listener is set; passing null to
     * the setter is also handled by the null checks.
     */
    private OnSwitchButtonChangedListener mOnSwitchButtonChangedListener = new OnSwitchButtonChangedListener() {
        @Override
        public void onCheckedChanged(boolean checked) {

        }
    };

    public MySwitchButton(Context context) {
        this(context, null);
    }

    public MySwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        mPaint = new Paint();
        oval1 = new RectF();
        oval2 = new RectF();
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Turns on anti-aliasing and bitmap filtering for everything drawn on this canvas.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));


        if (!open) {
            mPaint.setStrokeWidth(3);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(getResources().getColor(R.color.C43));
            mPaint.setDither(true);
            mPaint.setAntiAlias(true);
            //左
            oval1.set(12, 12, getHeight() - 12, getHeight() - 12);
            //右
            oval2.set(getWidth() - getHeight() + 12, 12, getWidth() - 12, getHeight() - 12);
            //两个圆
            canvas.drawArc(oval1, 90, 180, false, mPaint);
            canvas.drawArc(oval2, 270, 180, false, mPaint);
            //两条线
            canvas.drawLine(getHeight() / 2, 12, getWidth() - getHeight() / 2, 12, mPaint);
            canvas.drawLine(getHeight() / 2, getHeight() - 12, getWidth() - getHeight() / 2, getHeight() - 12, mPaint);


            if (isTouching) {
                //在滑动

                if (mWidth < getHeight() / 2) {
                    mWidth = getHeight() / 2;
                }
                if (mWidth > getWidth() - getHeight() / 2) {
                    mWidth = getWidth() - getHeight() / 2;
                }
                mPaint.setColor(getResources().getColor(R.color.C43));
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(mWidth, getHeight() / 2, (getHeight() - 10) / 2 - 1, mPaint);
            } else {
                Paint paint = new Paint();
                paint.setStrokeWidth(3);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setColor(getResources().getColor(R.color.C43));
                paint.setDither(true);
                paint.setAntiAlias(true);
                // The resting closed knob is centred 6 px right of height/2 with radius
                // height/2-5, which is (36,30) with radius 25 for a 60 px height.
                canvas.drawCircle(getHeight() / 2 + 6, getHeight() / 2, getHeight() / 2 - 5, paint);
            }


        } else {

            // A single line with round caps and stroke width height-24 draws the whole filled
            // track; the caps give the rounded ends.
            mPaint.setStrokeWidth(getHeight() - 24);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(getResources().getColor(R.color.teal_200));
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setAntiAlias(true);
            canvas.drawLine(getHeight() / 2, getHeight() / 2, getWidth() - getHeight() / 2, getHeight() / 2, mPaint);


            if (isTouching) {
                //在滑动

                if (mWidth < getHeight() / 2) {
                    mWidth = getHeight() / 2;
                }
                if (mWidth > getWidth() - getHeight() / 2) {
                    mWidth = getWidth() - getHeight() / 2;
                }
                // reset clears the wide stroke width and round cap set for the track, so the knob
                // outline is drawn with its own settings.
                mPaint.reset();
                mPaint.setColor(getResources().getColor(R.color.C43));
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPaint.setAntiAlias(true);
                canvas.drawCircle(mWidth, getHeight() / 2, (getHeight() - 10) / 2 - 1, mPaint);
                //描边
                mPaint.reset();
                mPaint.setColor(getResources().getColor(R.color.C43));
                mPaint.setStrokeWidth(3);
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(mWidth, getHeight() / 2, (getHeight() - 10) / 2 - 1, mPaint);
            } else {
                // The resting open knob sits at the right end, at x width-height/2, with radius
                // height/2-5.
                mPaint.reset();
                mPaint.setColor(Color.WHITE);
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPaint.setAntiAlias(true);
                canvas.drawCircle(getWidth() - getHeight() / 2, getHeight() / 2, getHeight() / 2 - 5, mPaint);
                mPaint.reset();
                mPaint.setColor(getResources().getColor(R.color.C43));
                mPaint.setStrokeWidth(3);
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(getWidth() - getHeight() / 2, getHeight() / 2, getHeight() / 2 - 5, mPaint);
            }
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action is consumed because the method returns true, so this view receives the
        // whole gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:


                try {
                    isTouching = true;
                    mWidth = event.getX();
                    mHeight = event.getY();
                    mfPos = mWidth;


                    // Asks the grandparent not to intercept the rest of the gesture, such as a
                    // scrolling container. Exceptions in this block, for example when the view has
                    // no parent, are printed and ignored.
                    if (getParent().getParent() != null)
                        getParent().getParent().requestDisallowInterceptTouchEvent(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case MotionEvent.ACTION_MOVE:

                try {
                    isTouching = true;
                    mWidth = event.getX();
                    mHeight = event.getY();
                    float pos;

                    // Absolute horizontal distance from the ACTION_DOWN point.
                    pos = (mWidth > mfPos) ? (mWidth - mfPos) : (mfPos - mWidth);
                    //拖動距離大于5才重新賦值
                    if (pos > 5) {
                        // Once the drag exceeds 5 px, the half the finger is in decides the state.
                        // For a 120 px wide view, x 70 means open and x 50 means closed.
                        if (mWidth > getWidth() / 2) {
                            open = true;
                        } else {
                            open = false;
                        }
                    }

                    invalidate();


                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP:

                try {
                    isTouching = false;
                    mWidth = event.getX();
                    mHeight = event.getY();
                    float pos;
                    pos = (mWidth > mfPos) ? (mWidth - mfPos) : (mfPos - mWidth);


                    // A release less than 5 px from the down point counts as a tap and flips the
                    // state; a longer drag keeps the state set during ACTION_MOVE.
                    if (pos < 5) {
                        open = !open;
                    }


                    invalidate();
                    // The listener is called on every release, even when the state did not change.
                    if (mOnSwitchButtonChangedListener != null) {

                        mOnSwitchButtonChangedListener.onCheckedChanged(isOpen());
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Cancel ends the drag and reports the current state, but does not toggle it.
            case MotionEvent.ACTION_CANCEL:
                isTouching = false;
                invalidate();
                if (mOnSwitchButtonChangedListener != null) {
                    mOnSwitchButtonChangedListener.onCheckedChanged(isOpen());
                }
                break;

        }

        return true;
    }

    public void setOnSwichButtonChangedListener(OnSwitchButtonChangedListener onSwichButtonChangedListener) {
        this.mOnSwitchButtonChangedListener = onSwichButtonChangedListener;
    }

    public interface OnSwitchButtonChangedListener {
        void onCheckedChanged(boolean isOpen);
    }

    /**
     * Changes the state and redraws without notifying the listener.
     */
    public void setOpen(boolean b) {
        open = b;
        invalidate();
    }
}
