/*
 * Draws a draggable selector strip: a horizontal curve that bulges upward around a circle, a
 * filled band beneath it, an optional vertical marker through the circle and a row of time labels.
 * onMeasure fixes the drawing size, the label anchor positions and the circle's default spot at
 * the horizontal middle near the bottom. onDraw then paints band, curve, marker, labels and circle
 * from the shared circleCenterX/circleCenterY. Touch events move circleCenterX and pass the
 * gesture to whichever linked LineChart, BarChart or SleepDataView is set, so a chart highlight
 * follows the circle. Labels come from setDrawTextData or setSleepDate and show only after
 * setDrawText(true).
 */
package com.dordetec.smart.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.dordetec.commonlib.utils.MeasureUtils;
import com.dordetec.fit.watch.R;

import java.util.ArrayList;
import java.util.List;

public class GestureRollView extends View {

    private int viewWidth;
    private int viewHigh;
    /**
     * Never used raw: every geometric use passes it through MeasureUtils.dp2px, and that result (r
     * below) sets the circle size, the 3r label margins and the bump height of the curve (r + 10
     * above the line).
     */
    private int circleRadius = 10;

    private float moveX;
    private float moveY;
    private float downX;
    private float downY;


    private Path linePath = new Path();
    private Paint circlePaint;
    private Paint bottomLinePaint;
    private Paint highLinePaint;
    private Paint textPaint;
    private Paint cruveLinePaint;
    private Path bottomLine = new Path();
    /**
     * Shared circle position read by every draw helper; X is recentred on each measure and moved
     * by touch, while Y stays at viewHigh - 2r.
     */
    private float circleCenterX;
    private float circleCenterY;
    /**
     * Off by default, so no labels appear until setDrawText(true); that setter does not
     * invalidate, so a change shows on the next redraw.
     */
    private boolean isDrawText;
    private List<String> textList = new ArrayList<>();

    /**
     * Label anchors set in onMeasure: X1 and X5 sit 3r in from each edge, X3 at the middle, X2
     * halfway between X1 and X3, and X4 halfway between X3 and X5.
     */
    private float timeTextX1;
    private float timeTextX2;
    private float timeTextX3;
    private float timeTextX4;
    private float timeTextX5;
    private BarChart barChart;
    private LineChart lineChart;


    public GestureRollView(Context context) {
        this(context, null);


    }

    private int lineWidth;
    private int lineColor;
    private int bottomLineColor;
    private int highLineColor;
    private int circleColor;
    private int textColor;
    /**
     * Top of the filled band, recomputed on every draw as circleCenterY + lineWidth so the band
     * starts just under the stroked curve; public, so other code can read it after a draw.
     */
    public float bottomY;
    /**
     * When 0, the default, the vertical marker through the circle is drawn; any other value hides
     * it.
     */
    private int showHigh;
    private SleepDataView sleepView;


    public GestureRollView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureRollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by raw index into the styleable array, so these numbers must match
        // the generated attribute order; an attribute that is not set takes the default given
        // here.
        TypedArray array = context.obtainStyledAttributes(attrs, com.dordetec.smart.R.styleable.GestureRollView);
        lineWidth = array.getDimensionPixelOffset(4, 1);
        lineColor = array.getColor(3, 0xfff0f2f3);
        bottomLineColor = array.getColor(0, 0xfff0f2f3);
        highLineColor = array.getColor(2, getResources().getColor(R.color.C05));
        circleColor = array.getColor(1, 0xffff8900);
        textColor = array.getColor(6, 0xff000000);
        showHigh = array.getInteger(5, 0);
        array.recycle();

        init();
    }

    private void init() {

        highLinePaint = new Paint();
        highLinePaint.setStyle(Paint.Style.FILL);
        highLinePaint.setAntiAlias(true);
        highLinePaint.setStrokeWidth(1);
        highLinePaint.setColor(highLineColor);

        bottomLinePaint = new Paint();
        bottomLinePaint.setStyle(Paint.Style.FILL);
        bottomLinePaint.setAntiAlias(true);
        bottomLinePaint.setColor(bottomLineColor);

        cruveLinePaint = new Paint();
        cruveLinePaint.setStyle(Paint.Style.STROKE);
        cruveLinePaint.setAntiAlias(true);
        cruveLinePaint.setStrokeWidth(lineWidth);
        cruveLinePaint.setColor(lineColor);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setAntiAlias(true);
        circlePaint.setStrokeWidth(1);
        circlePaint.setColor(circleColor);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(sp2px(10));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(textColor);

    }

    /**
     * Both converters scale through TypedValue.applyDimension with the display metrics and
     * truncate with the int cast, so 10.7 px becomes 10.
     */
    public int dp2px(int dpValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics()));
    }

    public int sp2px(int spValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics()));
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: the band goes first so the curve stroke lies on top of it, and the circle
        // goes last so it covers the curve where they meet.
        super.onDraw(canvas);

        //绘制底部矩形条
        drawBottomLine(canvas);

        //绘制海星图
        drawLine2(canvas);

        //绘制竖线
        if (showHigh == 0) {
            drawHighLine(canvas);
        }

        //绘制文字
        drawText(canvas);

        // The circle paint is set to white on every frame, so the circle is drawn white whatever
        // circleColor was read from the attributes.
        circlePaint.setColor(getResources().getColor(R.color.white));
        //绘制白色小圆
        canvas.drawCircle(circleCenterX, circleCenterY, MeasureUtils.dp2px(circleRadius), circlePaint);
    }

    /**
     * Placement depends on list size: null or empty gives the default 00:00 to 24:00 labels; 5, or
     * more than 12, goes through doFiveText; 2, 3 and 4 use fixed anchors; exactly 12 step by
     * width/12; 1 and 6 to 11 step by width/size - 3.
     */
    private void drawText(Canvas canvas) {
        if (!isDrawText) return;
        if (textList != null && textList.size() > 0) {
            if (textList.size() == 5) {
                doFiveText(canvas);
            } else if (textList.size() == 2) {
                doDrawText(canvas, null, textList.get(0), timeTextX1);
                doDrawText(canvas, null, textList.get(1), timeTextX5);
            } else if (textList.size() == 3) {
                doDrawText(canvas, null, textList.get(0), timeTextX1);
                doDrawText(canvas, null, textList.get(1), timeTextX3);
                doDrawText(canvas, null, textList.get(2), timeTextX5);
            } else if (textList.size() == 4) {
                doDrawText(canvas, null, textList.get(0), timeTextX1);
                doDrawText(canvas, null, textList.get(1), timeTextX2);
                doDrawText(canvas, null, textList.get(2), timeTextX4);
                doDrawText(canvas, null, textList.get(3), timeTextX5);
            } else if (textList.size() > 12) {
                doFiveText(canvas);
            } else if (textList.size() == 12) {
                // With 12 labels on a 1080 px view the step is 90, so label i sits at 90i + 3r.
                int margin = MeasureUtils.dp2px(circleRadius);
                int textCount = viewWidth / textList.size();
                for (int i = 0; i < 12; i++) {
                    doDrawText(canvas, null, textList.get(i), (textCount * i) + (margin * 3));
                }
            } else {
                // With 6 labels on 1080 px the step is 1080/6 - 3 = 177, giving 3r, 3r + 177 and
                // so on; a single label lands at 3r.
                int textCount = (viewWidth / textList.size()) - 3;
                int margin = MeasureUtils.dp2px(circleRadius);
                for (int i = 0; i < textList.size(); i++) {
                    doDrawText(canvas, null, textList.get(i), (textCount * i) + (margin * 3));
                }
            }
        } else {
            doDefaultText(canvas);
        }
    }

    private void doDefaultText(Canvas canvas) {
        doDrawText(canvas, null, "00:00", timeTextX1);
        doDrawText(canvas, null, "06:00", timeTextX2);
        doDrawText(canvas, null, "12:00", timeTextX3);
        doDrawText(canvas, null, "18:00", timeTextX4);
        doDrawText(canvas, null, "24:00", timeTextX5);
    }

    /**
     * Picks the first, quarter, middle, three-quarter and last entries: with 24 entries index is
     * 12 and s is 6, giving 0, 6, 12, 18 and 23; with exactly 5 it gives 0 to 4.
     */
    private void doFiveText(Canvas canvas) {
        int index = textList.size() / 2;
        int s = index / 2;
        doDrawText(canvas, null, textList.get(0), timeTextX1);
        doDrawText(canvas, null, textList.get(s), timeTextX2);
        doDrawText(canvas, null, textList.get(index), timeTextX3);
        doDrawText(canvas, null, textList.get(s + index), timeTextX4);
        doDrawText(canvas, null, textList.get(textList.size() - 1), timeTextX5);
    }

    /**
     * 绘制上部+整点
     *
     * @param text1 上部文字，可为空
     * @param text2 整点文字
     * @param x     X轴坐标
     */
    private void doDrawText(Canvas canvas, String text1, String text2, float x) {
        // Height follows the horizontal distance d from the circle in pixels: below 50 the label
        // is lifted above the circle by r + 25, beyond 110 it sits 10 above circleCenterY, and
        // between those it moves linearly.
        if (Math.abs(circleCenterX - x) < 50) {//靠近圆点时文字上移
            canvas.drawText(text2, x, circleCenterY - MeasureUtils.dp2px(circleRadius) - 25, textPaint);
            // Every call in this class passes null for text1, so only text2 is drawn; when text1
            // is given it sits 28 px above text2.
            if (text1 == null) return;
            canvas.drawText(text1, x, circleCenterY - MeasureUtils.dp2px(circleRadius) - 53, textPaint);
        } else if (Math.abs(circleCenterX - x) > 110) {
            canvas.drawText(text2, x, circleCenterY - 10, textPaint);
            if (text1 == null) return;
            canvas.drawText(text1, x, circleCenterY - 38, textPaint);
        } else {
            float offY = MeasureUtils.dp2px(circleRadius) + 15;
            // Over the 60 px band the offset grows from 0 at d = 50 to r + 15 at d = 110, where
            // circleCenterY - r - 25 + r + 15 equals circleCenterY - 10, meeting the far case; at
            // d = 80 with r = 30 it is 30 * 45 / 60 = 22.5.
            float dfDouble = (Math.abs(circleCenterX - x) - 50) * offY / 60;
            canvas.drawText(text2, x, circleCenterY - MeasureUtils.dp2px(circleRadius) - 25 + dfDouble, textPaint);
            if (text1 == null) return;
            float offY1 = MeasureUtils.dp2px(circleRadius) + 15;
            float dfDouble1 = (Math.abs(circleCenterX - x) - 50) * offY1 / 60;
            canvas.drawText(text1, x, circleCenterY - MeasureUtils.dp2px(circleRadius) - 53 + dfDouble1, textPaint);
        }
    }

    private void drawHighLine(Canvas canvas) {
        // Runs from y = 10 down to viewHigh - 6r - 30; since circleCenterY is viewHigh - 2r, it
        // stops 4r + 30 px above the circle centre.
        canvas.drawLine(circleCenterX, 10, circleCenterX, viewHigh - (MeasureUtils.dp2px(circleRadius) * 2 * 3) - 30, highLinePaint);
    }


    private void drawBottomLine(Canvas canvas) {
        bottomY = circleCenterY + lineWidth;
        // Both paths are reset before rebuilding, otherwise each frame's segments would pile onto
        // the previous ones.
        bottomLine.reset();

        // Same bump as the curve shifted down by lineWidth: flat to cx - r - 60, two cubic halves
        // rising to a peak r + 10 above bottomY at cx, flat to the right edge, then down and back
        // along the bottom; a filled path closes implicitly.
        bottomLine.moveTo(0, bottomY);
        bottomLine.lineTo(circleCenterX - MeasureUtils.dp2px(circleRadius) - 60, bottomY);
        bottomLine.cubicTo(circleCenterX - MeasureUtils.dp2px(circleRadius), bottomY,
                circleCenterX - MeasureUtils.dp2px(circleRadius) - 5, bottomY - MeasureUtils.dp2px(circleRadius) - 10,
                circleCenterX, bottomY - MeasureUtils.dp2px(circleRadius) - 10
        );

        bottomLine.cubicTo(circleCenterX + MeasureUtils.dp2px(circleRadius) + 5, bottomY - MeasureUtils.dp2px(circleRadius) - 10,
                circleCenterX + MeasureUtils.dp2px(circleRadius), bottomY,
                circleCenterX + MeasureUtils.dp2px(circleRadius) + 60, bottomY
        );
        bottomLine.lineTo(viewWidth, bottomY);
        bottomLine.lineTo(viewWidth, viewHigh);
        bottomLine.lineTo(0, viewHigh);
        canvas.drawPath(bottomLine, bottomLinePaint);
    }


    private void drawLine(Canvas canvas) {
        linePath.reset();
        linePath.moveTo(0, circleCenterY);
        linePath.lineTo(circleCenterX - MeasureUtils.dp2px(circleRadius) - 60, circleCenterY);

        linePath.cubicTo(circleCenterX - MeasureUtils.dp2px(circleRadius), circleCenterY,
                circleCenterX - MeasureUtils.dp2px(circleRadius) - 5, circleCenterY - MeasureUtils.dp2px(circleRadius) - 10,
                circleCenterX, circleCenterY - MeasureUtils.dp2px(circleRadius) - 10
        );

        linePath.cubicTo(circleCenterX + MeasureUtils.dp2px(circleRadius) + 5, circleCenterY - MeasureUtils.dp2px(circleRadius) - 10,
                circleCenterX + MeasureUtils.dp2px(circleRadius), circleCenterY,
                circleCenterX + MeasureUtils.dp2px(circleRadius) + 60, circleCenterY
        );
        linePath.lineTo(viewWidth, circleCenterY);
        linePath.lineTo(viewWidth, viewHigh - (MeasureUtils.dp2px(circleRadius) * 2 * 3));
        linePath.lineTo(0, viewHigh - (MeasureUtils.dp2px(circleRadius) * 2 * 3));
        linePath.close();
        canvas.drawPath(linePath, cruveLinePaint);
    }

    /**
     * Strokes only the top contour, starting and ending at circleCenterY, with the bump peak at
     * circleCenterY - r - 10, i.e. 10 px above the top of the circle.
     */
    private void drawLine2(Canvas canvas) {
        linePath.reset();
        linePath.moveTo(0, circleCenterY);
        linePath.lineTo(circleCenterX - MeasureUtils.dp2px(circleRadius) - 60, circleCenterY);

        linePath.cubicTo(circleCenterX - MeasureUtils.dp2px(circleRadius), circleCenterY,
                circleCenterX - MeasureUtils.dp2px(circleRadius) - 5, circleCenterY - MeasureUtils.dp2px(circleRadius) - 10,
                circleCenterX, circleCenterY - MeasureUtils.dp2px(circleRadius) - 10
        );

        linePath.cubicTo(circleCenterX + MeasureUtils.dp2px(circleRadius) + 5, circleCenterY - MeasureUtils.dp2px(circleRadius) - 10,
                circleCenterX + MeasureUtils.dp2px(circleRadius), circleCenterY,
                circleCenterX + MeasureUtils.dp2px(circleRadius) + 60, circleCenterY
        );
        linePath.lineTo(viewWidth, circleCenterY);
        canvas.drawPath(linePath, cruveLinePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        MeasureSpec.getMode(widthMeasureSpec);
        MeasureSpec.getSize(widthMeasureSpec);

        // Drawing dimensions come from the raw spec sizes rather than from the measured width and
        // height set by super.onMeasure.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHigh = MeasureSpec.getSize(heightMeasureSpec);
        // Each measure pass recentres the circle with integer division (1081 gives 540),
        // discarding any position set by touch.
        circleCenterX = MeasureSpec.getSize(widthMeasureSpec) / 2;

        //默认选中点，底部对齐
        circleCenterY = viewHigh - (MeasureUtils.dp2px(circleRadius) * 2);

        // With width 1080 and r = 30: X1 = 90, X2 = (90 + 540) / 2 = 315, X3 = 540, X4 = (540 +
        // 990) / 2 = 765, X5 = 990.
        timeTextX1 = MeasureUtils.dp2px(circleRadius) * 3;
        timeTextX2 = (MeasureUtils.dp2px(circleRadius) * 3 + (viewWidth / 2)) / 2;
        timeTextX3 = viewWidth / 2;
        timeTextX5 = viewWidth - MeasureUtils.dp2px(circleRadius) * 3;
        timeTextX4 = (viewWidth / 2 + (viewWidth - MeasureUtils.dp2px(circleRadius) * 3)) / 2;


    }

    public void setDrawText(boolean drawText) {
        isDrawText = drawText;
    }

    public void setDrawTextData(List<String> textList) {
        // Keeps the given list object itself and redraws; null or an empty list brings back the
        // default labels.
        this.textList = textList;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //限制X轴坐标
                if (event.getX() < MeasureUtils.dp2px(circleRadius) || event.getX() > viewWidth - MeasureUtils.dp2px(circleRadius)) {

                    return super.onTouchEvent(event);
                }

                // The circle jumps to the finger and the down point is kept for the direction test
                // on move; only a linked SleepDataView gets the down event, not the charts.
                circleCenterX = event.getX();
                downX = event.getX();
                downY = event.getY();

                if (sleepView != null) sleepView.onTouchEvent(event);

                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                //限制X轴坐标
                if (event.getX() < viewWidth && event.getX() > (MeasureUtils.dp2px(circleRadius) - (MeasureUtils.dp2px(circleRadius)))) {
                    circleCenterX = event.getX();

                    // Only one target is driven: a set LineChart wins over a BarChart, which wins
                    // over a SleepDataView; this view's touch coordinates are passed on unchanged.
                    if (lineChart != null) {
                        Highlight highlightByTouchPoint = lineChart.getHighlightByTouchPoint(event.getX(), event.getY());
                        lineChart.highlightValue(highlightByTouchPoint, true);
                    } else if (barChart != null) {
                        Highlight highlightByTouchPoint = barChart.getHighlightByTouchPoint(event.getX(), event.getY());
                        barChart.highlightValue(highlightByTouchPoint, true);
                    } else if (sleepView != null) {
                        sleepView.onTouchEvent(event);
                    }


                    moveX = event.getX();
                    moveY = event.getY();
                    // Mostly horizontal drags, measured from the down point, stop the parent from
                    // intercepting so an enclosing scroller does not take the drag; mostly
                    // vertical ones let it.
                    if (Math.abs(downX - moveX) > Math.abs(downY - moveY)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }

                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                // The final x is stored without the edge checks and without invalidate, so the
                // circle moves there on the next redraw; the parent may intercept again.
                circleCenterX = event.getX();
                ViewParent parent = getParent();
                parent.requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Every event that reaches the switch reports consumed, including unlisted actions such as
        // ACTION_CANCEL.
        return true;
    }

    public void setBarChart(BarChart barChart) {
        this.barChart = barChart;
    }

    public void setLineChart(LineChart lineChart) {
        this.lineChart = lineChart;
    }

    public void setSleepView(SleepDataView sleepView) {
        this.sleepView = sleepView;
    }

    public void setSleepDate(String startSleepTime, String endSleepTime) {
        if (textList == null) textList = new ArrayList<>();
        // Clears in place, so a list earlier passed to setDrawTextData is emptied too; the two
        // entries land on the first and last anchors.
        textList.clear();
        textList.add(startSleepTime);
        textList.add(endSleepTime);
        invalidate();
    }
}
