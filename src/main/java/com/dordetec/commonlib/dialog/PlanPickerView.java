/*
 * Draws a vertical wheel of strings and turns touches into a float position counted in items.
 * Drags change position directly through moveTo. On release, position is handed to an OverScroller
 * as pixels (position times itemHeight), either as a fling or as a 300 ms scroll, and
 * computeScroll turns the scroller's pixel offset back into position on each frame. flinging marks
 * a fling so that, once it stops, snap moves the wheel onto the nearest whole item. onDraw reads
 * only position, itemHeight and the style fields, so changing any of them and invalidating redraws
 * the wheel.
 */
package com.dordetec.commonlib.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.core.content.ContextCompat;

import com.dordetec.commonlib.R;

/**
 * A vertical wheel of text items, the picker of every select dialog. showCount rows are visible
 * and the middle one is the picked item. Dragging scrolls, a fling keeps spinning and the wheel
 * always comes to rest on a whole item. With wrap on (the default) the list is endless.
 * <p>
 * XML attributes (NumberPickerView styleable): npv_ShowCount, npv_TextArray, npv_TextColorNormal,
 * npv_TextColorSelected, npv_TextSizeNormal, npv_TextSizeSelected, npv_HintText,
 * npv_TextColorHint, npv_TextSizeHint, npv_MarginStartOfHint, npv_ShowDivider, npv_DividerColor,
 * npv_DividerHeight, npv_DividerMarginLeft, npv_DividerMarginRight, npv_ItemPaddingVertical,
 * npv_WrapSelectorWheel.
 */
public class PlanPickerView extends View {

    /**
     * Kept at least 1, by the constructor and by setShowCount, since itemHeight divides by it.
     */
    private int showCount = 5;
    private String[] displayedValues = new String[0];
    private int textColorNormal = 0xFF999999;
    private int textColorSelected = 0xFF333333;
    private int textColorHint = 0xFF333333;
    /**
     * Sizes in pixels, filled from sp/dp defaults in the constructor because they need resources;
     * attributes may then override them.
     */
    private float textSizeNormal;
    private float textSizeSelected;
    private float textSizeHint;
    private String hintText;
    private float marginStartOfHint;
    private boolean showDivider = true;
    private int dividerColor = 0xFFDDDDDD;
    private float dividerHeight;
    private float dividerMarginLeft;
    private float dividerMarginRight;
    private float itemPaddingVertical;
    private boolean wrapSelectorWheel = true;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    /**
     * Works in pixels along Y only; its offsets are divided by itemHeight to get position.
     */
    private final OverScroller scroller;
    /**
     * Obtained on the first handled touch and recycled on up or cancel.
     */
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /**
     * Scroll position in items: 2.0 means item 2 sits exactly in the middle row.
     */
    private float position;
    /**
     * Pixel height of one row, the content height split into showCount rows. It is 0 until the
     * view has a size, and touch, drawing and scrolling each wait for it to be positive.
     */
    private float itemHeight;
    /**
     * lastY is the Y of the last applied drag step; downY is where the touch began and feeds the
     * touch-slop check.
     */
    private float lastY;
    private float downY;
    private boolean dragging;
    /**
     * True only while a fling runs, so its end is followed by a snap; the end of a snap is not.
     */
    private boolean flinging;

    public PlanPickerView(Context context) {
        this(context, null);
    }

    public PlanPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults are set first, so each attribute read below falls back to them.
        textSizeNormal = sp(14);
        textSizeSelected = sp(16);
        textSizeHint = sp(14);
        dividerHeight = dp(1);
        itemPaddingVertical = dp(8);
        marginStartOfHint = dp(8);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberPickerView, defStyleAttr, 0);
            showCount = a.getInt(R.styleable.NumberPickerView_npv_ShowCount, showCount);
            CharSequence[] array = a.getTextArray(R.styleable.NumberPickerView_npv_TextArray);
            if (array != null) {
                displayedValues = new String[array.length];
                for (int i = 0; i < array.length; i++) {
                    displayedValues[i] = String.valueOf(array[i]);
                }
            }
            textColorNormal = a.getColor(R.styleable.NumberPickerView_npv_TextColorNormal, textColorNormal);
            textColorSelected = a.getColor(R.styleable.NumberPickerView_npv_TextColorSelected, textColorSelected);
            textColorHint = a.getColor(R.styleable.NumberPickerView_npv_TextColorHint, textColorHint);
            textSizeNormal = a.getDimension(R.styleable.NumberPickerView_npv_TextSizeNormal, textSizeNormal);
            textSizeSelected = a.getDimension(R.styleable.NumberPickerView_npv_TextSizeSelected, textSizeSelected);
            textSizeHint = a.getDimension(R.styleable.NumberPickerView_npv_TextSizeHint, textSizeHint);
            hintText = a.getString(R.styleable.NumberPickerView_npv_HintText);
            marginStartOfHint = a.getDimension(R.styleable.NumberPickerView_npv_MarginStartOfHint, marginStartOfHint);
            showDivider = a.getBoolean(R.styleable.NumberPickerView_npv_ShowDivider, showDivider);
            dividerColor = a.getColor(R.styleable.NumberPickerView_npv_DividerColor, dividerColor);
            dividerHeight = a.getDimension(R.styleable.NumberPickerView_npv_DividerHeight, dividerHeight);
            dividerMarginLeft = a.getDimension(R.styleable.NumberPickerView_npv_DividerMarginLeft, 0);
            dividerMarginRight = a.getDimension(R.styleable.NumberPickerView_npv_DividerMarginRight, 0);
            itemPaddingVertical = a.getDimension(R.styleable.NumberPickerView_npv_ItemPaddingVertical, itemPaddingVertical);
            wrapSelectorWheel = a.getBoolean(R.styleable.NumberPickerView_npv_WrapSelectorWheel, wrapSelectorWheel);
            a.recycle();
        }
        // A value of 0 or less from the attribute would make itemHeight divide by zero.
        if (showCount < 1) {
            showCount = 1;
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Replaces the items and puts pickedIndex in the middle row (clamped to the list). With
     * needRefresh the wheel is laid out and drawn again at once.
     */
    public void setDisplayedValuesAndPickedIndex(String[] values, int pickedIndex, boolean needRefresh) {
        // Stops any running scroll so computeScroll does not overwrite the new position on the
        // next frame.
        scroller.forceFinished(true);
        flinging = false;
        displayedValues = values == null ? new String[0] : values;
        int count = displayedValues.length;
        // Clamped: with 10 values, 12 gives 9 and -3 gives 0; an empty list gives 0.
        position = count == 0 ? 0 : Math.max(0, Math.min(pickedIndex, count - 1));
        if (needRefresh) {
            requestLayout();
            invalidate();
        }
    }

    /**
     * Number of visible rows; the middle one is the picked item.
     */
    public void setShowCount(int count) {
        showCount = Math.max(1, count);
        // Recomputed here because requestLayout only leads to onSizeChanged when the size really
        // changes, and a new showCount at the same height would otherwise keep the old row height.
        itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) showCount;
        requestLayout();
        invalidate();
    }

    /**
     * Colour resource of the rows away from the middle.
     */
    public void setNormalTextColor(int colorRes) {
        textColorNormal = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    /**
     * Colour resource of the middle row.
     */
    public void setSelectedTextColor(int colorRes) {
        textColorSelected = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    /**
     * Index of the item in the middle row (the nearest one while the wheel still moves).
     */
    private int getPickedIndex() {
        int count = displayedValues.length;
        if (count == 0) {
            return -1;
        }
        // Rounds to the nearest item: 2.4 picks 2 and 2.5 picks 3. With wrap on, -1 with 5 items
        // gives 4.
        int index = Math.round(position);
        return wrapSelectorWheel ? Math.floorMod(index, count) : Math.max(0, Math.min(index, count - 1));
    }

    /**
     * Text of the picked item, or "" when the wheel is empty.
     */
    public String getContentByCurrValue() {
        int index = getPickedIndex();
        return index < 0 ? "" : displayedValues[index];
    }

    private boolean wraps() {
        // The wheel is endless only when there are more items than rows: 3 items in 5 rows stay a
        // bounded list, so no item shows twice at once.
        return wrapSelectorWheel && displayedValues.length > showCount;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One row fits the larger text size plus padding above and below. At density 2 and font
        // scale 1, 16sp text and 8dp padding give 32 + 32 = 64 px, so 5 rows ask for 320 px plus
        // padding.
        float rowHeight = Math.max(textSizeNormal, textSizeSelected) + 2 * itemPaddingVertical;
        textPaint.setTextSize(textSizeSelected);
        float textWidth = 0;
        for (String value : displayedValues) {
            if (value != null) {
                textWidth = Math.max(textWidth, textPaint.measureText(value));
            }
        }
        if (!TextUtils.isEmpty(hintText)) {
            textPaint.setTextSize(textSizeHint);
            // The hint sits to the right of the centred value, so its space is counted on both
            // sides to keep the value centred in the width.
            textWidth += 2 * (marginStartOfHint + textPaint.measureText(hintText));
        }
        int wantedWidth = (int) Math.ceil(textWidth + dp(16)) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) Math.ceil(rowHeight * showCount) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size within the parent's limit and takes an exact size as
        // given.
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemHeight = (h - getPaddingTop() - getPaddingBottom()) / (float) showCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = displayedValues.length;
        // Covers a draw that comes before onSizeChanged has set the row height.
        if (itemHeight <= 0) {
            itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) showCount;
        }
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        if (count > 0 && itemHeight > 0) {
            // Splits position into a row and an offset: 2.3 gives base 2 and fraction 0.3, so item
            // 2 is drawn 0.3 rows above the middle and item 3 0.7 rows below it.
            int base = (int) Math.floor(position);
            float fraction = position - base;
            // Draws from half rows above to half + 1 rows below, one extra row each way so rows
            // sliding in at the edges are drawn; with 5 rows half is 3 and k runs from -3 to 4.
            int half = showCount / 2 + 1;
            for (int k = -half; k <= half + 1; k++) {
                int index = base + k;
                if (wraps()) {
                    index = Math.floorMod(index, count);
                } else if (index < 0 || index >= count) {
                    continue;
                }
                // Distance from the middle in rows, capped at 1: the middle item gets the selected
                // size and colour, rows one or more rows away get the normal ones, and rows in
                // between get a blend.
                float distance = Math.min(1f, Math.abs(k - fraction));
                float y = centerY + (k - fraction) * itemHeight;
                textPaint.setTextSize(textSizeSelected + (textSizeNormal - textSizeSelected) * distance);
                textPaint.setColor(blend(textColorSelected, textColorNormal, distance));
                Paint.FontMetrics fm = textPaint.getFontMetrics();
                String text = displayedValues[index] == null ? "" : displayedValues[index];
                // Shifting the baseline by half of ascent plus descent centres the glyphs
                // vertically on y.
                canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2, textPaint);
            }
        }
        if (!TextUtils.isEmpty(hintText)) {
            textPaint.setTextSize(textSizeSelected);
            // The hint follows the picked text measured at the selected size, even while the wheel
            // is between items.
            float valueWidth = textPaint.measureText(getContentByCurrValue());
            textPaint.setTextSize(textSizeHint);
            textPaint.setColor(textColorHint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(hintText, centerX + valueWidth / 2 + marginStartOfHint, centerY - (fm.ascent + fm.descent) / 2, textPaint);
            // The paint is shared with the rows, so centre alignment is restored for the next
            // draw.
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
        if (showDivider && itemHeight > 0) {
            dividerPaint.setColor(dividerColor);
            float left = getPaddingLeft() + dividerMarginLeft;
            float right = getWidth() - getPaddingRight() - dividerMarginRight;
            // The two lines frame the middle row, each dividerHeight thick and centred on that
            // row's top or bottom edge.
            float top = centerY - itemHeight / 2;
            float bottom = centerY + itemHeight / 2;
            canvas.drawRect(left, top - dividerHeight / 2, right, top + dividerHeight / 2, dividerPaint);
            canvas.drawRect(left, bottom - dividerHeight / 2, right, bottom + dividerHeight / 2, dividerPaint);
        }
    }

    private static int blend(int from, int to, float ratio) {
        // Linear per channel: ratio 0 gives from and 1 gives to; halfway between red 0x33 and 0x99
        // gives 0x66.
        float inverse = 1f - ratio;
        return Color.argb(
                (int) (Color.alpha(from) * inverse + Color.alpha(to) * ratio),
                (int) (Color.red(from) * inverse + Color.red(to) * ratio),
                (int) (Color.green(from) * inverse + Color.green(to) * ratio),
                (int) (Color.blue(from) * inverse + Color.blue(to) * ratio));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items or no row height there is nothing to scroll, so the default View handling
        // applies.
        if (displayedValues.length == 0 || itemHeight <= 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                flinging = false;
                dragging = false;
                downY = lastY = event.getY();
                // Keeps a scrolling parent from taking over the gesture once the wheel has the
                // touch.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves within touchSlop can still end as a tap. lastY is still downY, so the
                // first drag step includes the slop distance and the wheel does not lag the
                // finger.
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving up (Y falling) raises position, which brings later items
                    // into the middle.
                    moveTo(position + (lastY - event.getY()) / itemHeight);
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Pixels per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    // Negated because a downward finger speed lowers position, the same sign rule
                    // as the drag.
                    fling(-velocity);
                } else if (dragging) {
                    snap();
                } else {
                    // a tap above or below the middle row moves that row into the middle
                    float rows = (event.getY() - getHeight() / 2f) / itemHeight;
                    // A tap 1.4 rows below the centre rounds to 1 and snaps to the next item; a
                    // tap inside the middle row rounds to 0 and re-centres the current item.
                    snapTo(Math.round(position + Math.round(rows)));
                }
                releaseTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still settles on a whole item.
                snap();
                releaseTracker();
                return true;
            default:
                return true;
        }
    }

    private void releaseTracker() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void moveTo(float newPosition) {
        if (!wraps()) {
            newPosition = Math.max(0, Math.min(newPosition, displayedValues.length - 1));
        }
        position = newPosition;
        invalidate();
    }

    private void fling(float velocity) {
        int start = Math.round(position * itemHeight);
        // With wrap on, the bounds are half the int range each way, in effect no limit; without
        // wrap they stop the fling at the first and last item.
        int min = wraps() ? Integer.MIN_VALUE / 2 : 0;
        int max = wraps() ? Integer.MAX_VALUE / 2 : Math.round((displayedValues.length - 1) * itemHeight);
        flinging = true;
        scroller.fling(0, start, 0, (int) velocity, 0, 0, min, max);
        invalidate();
    }

    private void snap() {
        snapTo(Math.round(position));
    }

    private void snapTo(int target) {
        // A bounded list cannot snap past either end; wrapped targets may be any integer, since
        // drawing and picking take them modulo the count.
        if (!wraps()) {
            target = Math.max(0, Math.min(target, displayedValues.length - 1));
        }
        // Cleared so that the end of this scroll does not trigger another snap in computeScroll.
        flinging = false;
        int start = Math.round(position * itemHeight);
        int end = Math.round(target * itemHeight);
        scroller.startScroll(0, start, 0, end - start, 300);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (itemHeight <= 0) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            // Goes through moveTo, so the position of a bounded list stays clamped to its items.
            moveTo(scroller.getCurrY() / itemHeight);
            // A finished fling can stop between items, so it is followed by a snap.
            if (scroller.isFinished() && flinging) {
                snap();
            }
            // Asks for another frame so computeScroll runs again until the scroller is done.
            invalidate();
        } else if (flinging) {
            snap();
        }
    }
}
