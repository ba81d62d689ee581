/*
 * Stand-in for CalendarView's CalendarLayout (library not served): the app only holds one from a
 * layout as the vertical container around a CalendarView and its content, so it is a plain
 * vertical LinearLayout.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
