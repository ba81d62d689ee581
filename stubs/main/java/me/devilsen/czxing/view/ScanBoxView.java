// Stand-in for the czxing scanner library's ScanBoxView: the overlay drawn over the camera preview,
// a dimmed mask around a square scan box with coloured corners, a scan line and a notice text below.
package me.devilsen.czxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;

import java.util.List;

public class ScanBoxView extends View {

    private final Paint mMaskPaint = new Paint();

    private final Paint mCornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mBoxTopOffset;

    /**
     * 0 until setBorderSize: the box is then two thirds of the shorter side.
     */
    private int mBoxWidth;

    private int mBoxHeight;

    private List<Integer> mScanLineColors;

    private String mScanNoticeText;

    /**
     * This stand-in draws no flashlight icon, so the flag only records the request.
     */
    private boolean mFlashLightIconVisible = true;

    public ScanBoxView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mMaskPaint.setColor(0x80000000);
        mCornerPaint.setColor(0xFFFFFFFF);
        mCornerPaint.setStrokeWidth(3 * density);
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * density);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMaskColor(int color) {
        mMaskPaint.setColor(color);
        invalidate();
    }

    /**
     * Moves the box this many px down from the centre (up when negative).
     */
    public void setBoxTopOffset(int offset) {
        mBoxTopOffset = offset;
        invalidate();
    }

    public void setBorderSize(int width, int height) {
        mBoxWidth = width;
        mBoxHeight = height;
        invalidate();
    }

    public void setCornerColor(int color) {
        mCornerPaint.setColor(color);
        invalidate();
    }

    /**
     * The scan line is a left-to-right gradient through these colours.
     */
    public void setScanLineColor(List<Integer> colors) {
        mScanLineColors = colors;
        mLinePaint.setShader(null);
        invalidate();
    }

    public void invisibleFlashLightIcon() {
        mFlashLightIconVisible = false;
    }

    public void setScanNoticeText(String text) {
        mScanNoticeText = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int boxWidth = mBoxWidth > 0 ? mBoxWidth : Math.min(width, height) * 2 / 3;
        int boxHeight = mBoxHeight > 0 ? mBoxHeight : boxWidth;
        int left = (width - boxWidth) / 2;
        int top = (height - boxHeight) / 2 + mBoxTopOffset;
        int right = left + boxWidth;
        int bottom = top + boxHeight;

        canvas.drawRect(0, 0, width, top, mMaskPaint);
        canvas.drawRect(0, bottom, width, height, mMaskPaint);
        canvas.drawRect(0, top, left, bottom, mMaskPaint);
        canvas.drawRect(right, top, width, bottom, mMaskPaint);

        float corner = Math.min(boxWidth, boxHeight) / 8f;
        canvas.drawLine(left, top, left + corner, top, mCornerPaint);
        canvas.drawLine(left, top, left, top + corner, mCornerPaint);
        canvas.drawLine(right, top, right - corner, top, mCornerPaint);
        canvas.drawLine(right, top, right, top + corner, mCornerPaint);
        canvas.drawLine(left, bottom, left + corner, bottom, mCornerPaint);
        canvas.drawLine(left, bottom, left, bottom - corner, mCornerPaint);
        canvas.drawLine(right, bottom, right - corner, bottom, mCornerPaint);
        canvas.drawLine(right, bottom, right, bottom - corner, mCornerPaint);

        if (mScanLineColors != null && !mScanLineColors.isEmpty()) {
            // In this stub the scan line stays still across the middle of the box; the library's
            // scan box moves its scan line through the box while scanning.
            float lineY = top + boxHeight / 2f;
            if (mScanLineColors.size() == 1) {
                mLinePaint.setColor(mScanLineColors.get(0));
            } else {
                int[] colors = new int[mScanLineColors.size()];
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = mScanLineColors.get(i);
                }
                mLinePaint.setShader(new LinearGradient(left, lineY, right, lineY, colors, null,
                        Shader.TileMode.CLAMP));
            }
            canvas.drawLine(left, lineY, right, lineY, mLinePaint);
        }

        if (mScanNoticeText != null) {
            canvas.drawText(mScanNoticeText, width / 2f, bottom - mTextPaint.ascent() * 2, mTextPaint);
        }
    }
}
