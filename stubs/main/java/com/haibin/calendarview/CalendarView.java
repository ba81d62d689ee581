/*
 * Stand-in for CalendarView's CalendarView (library not served): a month grid (weeks start on
 * Sunday) that draws the days of the shown month, fills the days found in the scheme map with
 * their scheme colour (the map is keyed by Calendar.toString(), i.e. yyyyMMdd), rings the selected
 * day and bolds today. A tapped day is selected and reported to OnCalendarSelectListener with
 * isClick true; a horizontal swipe shows the next or previous month and, like scrollToCalendar,
 * reports the new month to OnMonthChangeListener. Years 1900 to 2099 can be shown.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.text.DateFormatSymbols;
import java.util.Collections;
import java.util.Map;

/**
 * One View draws the month grid, and a fling swaps the month at once with no paging animation. The
 * library's CalendarView is instead a FrameLayout that pages months in a ViewPager, also has week
 * and year views, and reads its colours, week start and year range from layout attributes, which
 * this stub ignores.
 */
public class CalendarView extends View {
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2099;
    private static final int ROWS = 6;
    private static final int TEXT_COLOR = Color.rgb(51, 51, 51);
    private static final int WEEK_TEXT_COLOR = Color.rgb(153, 153, 153);
    private static final int SELECTED_COLOR = Color.rgb(64, 128, 192);

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        /** month is 1 for January. */
        void onMonthChange(int year, int month);
    }

    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private Map<String, Calendar> schemes = Collections.emptyMap();

    private int shownYear;
    private int shownMonth;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private final int todayYear;
    private final int todayMonth;
    private final int todayDay;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] weekNames = new String[7];
    private final GestureDetector detector;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        todayYear = now.get(java.util.Calendar.YEAR);
        todayMonth = now.get(java.util.Calendar.MONTH) + 1;
        todayDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = selectedYear = todayYear;
        shownMonth = selectedMonth = todayMonth;
        selectedDay = todayDay;

        String[] shortWeekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            weekNames[i] = shortWeekdays[java.util.Calendar.SUNDAY + i];
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(14f));
        fillPaint.setStyle(Paint.Style.FILL);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(dp(2f));
        ringPaint.setColor(SELECTED_COLOR);

        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int day = dayAt(e.getX(), e.getY());
                if (day > 0) {
                    select(shownYear, shownMonth, day, true);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                int month = shownMonth + (velocityX < 0 ? 1 : -1);
                int year = shownYear;
                if (month > 12) {
                    month = 1;
                    year++;
                } else if (month < 1) {
                    month = 12;
                    year--;
                }
                if (year >= MIN_YEAR && year <= MAX_YEAR) {
                    showMonth(year, month);
                }
                return true;
            }
        });
    }

    /**
     * The days to mark, keyed by Calendar.toString() (yyyyMMdd); their scheme text and colour are
     * also handed back with a selected day.
     */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes == null ? Collections.<String, Calendar>emptyMap() : schemes;
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /**
     * Shows the month of the given day (month 1-12) and selects the day, reporting it with isClick
     * false. The month is swapped at once, smooth or not. A day outside the years shown is
     * reported to onCalendarOutOfRange instead.
     */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        if (year < MIN_YEAR || year > MAX_YEAR || month < 1 || month > 12
                || day < 1 || day > daysInMonth(year, month)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(dayOf(year, month, day));
            }
            return;
        }
        showMonth(year, month);
        select(year, month, day, false);
    }

    private void showMonth(int year, int month) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        invalidate();
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void select(int year, int month, int day, boolean isClick) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(dayOf(year, month, day), isClick);
        }
    }

    /** A Calendar for the day, carrying the scheme the map holds for it, if any. */
    private Calendar dayOf(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Column (0 = Sunday) of the 1st of the shown month. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(shownYear, shownMonth - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private float headerHeight() {
        return dp(32f);
    }

    private float cellHeight() {
        return (getHeight() - headerHeight()) / ROWS;
    }

    /** The day of the shown month under the point, or 0 for the header or an empty cell. */
    private int dayAt(float x, float y) {
        if (y < headerHeight() || getWidth() <= 0) {
            return 0;
        }
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) ((y - headerHeight()) / cellHeight());
        if (col < 0 || col > 6 || row < 0 || row >= ROWS) {
            return 0;
        }
        int day = row * 7 + col - firstColumn() + 1;
        return day >= 1 && day <= daysInMonth(shownYear, shownMonth) ? day : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            height = (int) (headerHeight() + ROWS * dp(44f));
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellWidth = getWidth() / 7f;
        float cellHeight = cellHeight();
        float header = headerHeight();

        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setColor(WEEK_TEXT_COLOR);
        float centre = -(textPaint.ascent() + textPaint.descent()) / 2f;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(weekNames[i], (i + 0.5f) * cellWidth, header / 2f + centre, textPaint);
        }

        float radius = Math.min(cellWidth, cellHeight) * 0.4f;
        int first = firstColumn();
        int days = daysInMonth(shownYear, shownMonth);
        for (int day = 1; day <= days; day++) {
            int index = first + day - 1;
            float cx = (index % 7 + 0.5f) * cellWidth;
            float cy = header + (index / 7 + 0.5f) * cellHeight;
            Calendar scheme = schemes.get(String.format(java.util.Locale.US, "%04d%02d%02d", shownYear, shownMonth, day));
            if (scheme != null) {
                fillPaint.setColor(scheme.getSchemeColor());
                canvas.drawCircle(cx, cy, radius, fillPaint);
            }
            if (shownYear == selectedYear && shownMonth == selectedMonth && day == selectedDay) {
                canvas.drawCircle(cx, cy, radius, ringPaint);
            }
            boolean today = shownYear == todayYear && shownMonth == todayMonth && day == todayDay;
            textPaint.setTypeface(today ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            textPaint.setColor(scheme != null ? Color.WHITE : TEXT_COLOR);
            canvas.drawText(String.valueOf(day), cx, cy + centre, textPaint);
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
