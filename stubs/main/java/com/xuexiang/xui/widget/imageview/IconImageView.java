// Stand-in for the XUI UI library's IconImageView: an ImageView that can draw a "play" mark over its
// image (the app shows it on photos that are videos).
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

public class IconImageView extends ImageView {

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path mTriangle = new Path();

    private boolean mIsShowIcon;

    public IconImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCirclePaint.setColor(0x80000000);
        mIconPaint.setColor(0xFFFFFFFF);
    }

    public void setIsShowIcon(boolean isShowIcon) {
        if (mIsShowIcon != isShowIcon) {
            mIsShowIcon = isShowIcon;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mIsShowIcon) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 6f;
        canvas.drawCircle(cx, cy, radius, mCirclePaint);
        float half = radius / 2f;
        mTriangle.reset();
        mTriangle.moveTo(cx - half * 0.7f, cy - half);
        mTriangle.lineTo(cx + half, cy);
        mTriangle.lineTo(cx - half * 0.7f, cy + half);
        mTriangle.close();
        canvas.drawPath(mTriangle, mIconPaint);
    }
}
