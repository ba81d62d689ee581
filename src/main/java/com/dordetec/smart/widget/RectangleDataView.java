/*
 * Custom view that draws one vertical bar of a chosen height and colour, standing on the bottom
 * edge. onMeasure stores the measured size in mWidth and mHeight. onDraw then draws a line whose
 * stroke is as wide as the view, so the bar fills the full width and contentValue sets its height.
 * Callers change the bar through setContentValue and setPainColor.
 */
package com.dordetec.smart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.dordetec.commonlib.R;

public class RectangleDataView extends View {

    private DisplayMetrics dm;
    public int mWidth;
    public int mHeight;

    public Context mContext;
    public Paint mPaint;
    private int painColor;

    /**
     * Height of the bar in pixels; the bar runs from mHeight - contentValue to the bottom edge.
     */
    private int contentValue = 150;

    public RectangleDataView(Context context) {
        this(context, null);
    }

    public RectangleDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleDataView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // The default bar colour is resolved from the common library's colour resources into an
        // ARGB value.
        painColor = getResources().getColor(R.color.C34);
        initView();
    }

    private void initView() {
        dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        try {
            windowManager.getDefaultDisplay().getMetrics(dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPaint = new Paint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        mPaint.setColor(painColor);
        // With the stroke as wide as the view and the line at x = mWidth / 2, the bar covers the
        // full width. For example, a width of 40 gives a 40-pixel stroke centred at x 20.
        mPaint.setStrokeWidth(mWidth);
        // The bar runs from y = mHeight - contentValue down to mHeight. With the default 150 and a
        // height of 200, it spans y 50 to 200. A contentValue above mHeight starts above the top
        // edge and is clipped.
        canvas.drawLine(mWidth / 2, mHeight - contentValue, mWidth / 2, mHeight, mPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only an EXACTLY width is used. AT_MOST and UNSPECIFIED both fall back to 800 pixels.
        if (widthModel == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            // no exact size given: use a default width
            mWidth = 800;
        }

        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightModel == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
            // Exact heights under 200 are raised to 200, so the default 150-pixel bar always fits
            // inside the view.
            if (heightSize < 200) {
                mHeight = 200;
            }
        } else {
            // no exact size given: use a default height
            mHeight = 200;
        }

        // mWidth and mHeight are set only here and are read by onDraw, so the bar geometry follows
        // the most recent measure pass.
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * This setter does not request a redraw, so the new height appears on the next draw.
     */
    public void setContentValue(int value) {
        this.contentValue = value;
    }

    /**
     * Takes a colour resource id rather than a colour value and resolves it immediately; the
     * change shows on the next draw.
     */
    public void setPainColor(int color){
        painColor = getResources().getColor(color);
    }
}
