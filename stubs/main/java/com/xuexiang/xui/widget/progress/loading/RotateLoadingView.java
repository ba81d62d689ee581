// Stand-in for the XUI UI library's RotateLoadingView: draws its loading icon centred and keeps it
// turning (one turn a second) while the view is shown.
package com.xuexiang.xui.widget.progress.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class RotateLoadingView extends View {

    private static final long TURN_MILLIS = 1000L;

    private Drawable mLoadingIcon;

    public RotateLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoadingIcon(Drawable loadingIcon) {
        mLoadingIcon = loadingIcon;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mLoadingIcon == null ? 0 : Math.max(mLoadingIcon.getIntrinsicWidth(), 0);
        int height = mLoadingIcon == null ? 0 : Math.max(mLoadingIcon.getIntrinsicHeight(), 0);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLoadingIcon == null) {
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int size = Math.min(getWidth() - left - getPaddingRight(), getHeight() - top - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = left + (getWidth() - left - getPaddingRight()) / 2f;
        float cy = top + (getHeight() - top - getPaddingBottom()) / 2f;
        float degrees = (SystemClock.uptimeMillis() % TURN_MILLIS) * 360f / TURN_MILLIS;
        mLoadingIcon.setBounds(Math.round(cx - size / 2f), Math.round(cy - size / 2f),
                Math.round(cx + size / 2f), Math.round(cy + size / 2f));
        int save = canvas.save();
        canvas.rotate(degrees, cx, cy);
        mLoadingIcon.draw(canvas);
        canvas.restoreToCount(save);
        // Asks for the next frame, so the icon keeps turning for as long as the view is drawn.
        postInvalidateOnAnimation();
    }
}
