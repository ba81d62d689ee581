/*
 * Stand-in for Android-PickerView's picker options (library not served): what TimePickerBuilder
 * collects and TimePickerView is built from. Colours of 0 and a text size of 0 mean "left as the
 * platform draws them".
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    /** Which of year, month, day, hour, minute, second get a wheel. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Unit labels after each wheel, in the order of type. */
    public String[] labels = new String[6];
    public String cancelText = "Cancel";
    public String submitText = "OK";
    public int cancelColor;
    public int submitColor;
    public int textColorCenter;
    /** In sp. */
    public int contentTextSize;

    public PickerOptions(Context context, OnTimeSelectListener timeSelectListener) {
        this.context = context;
        this.timeSelectListener = timeSelectListener;
    }
}
