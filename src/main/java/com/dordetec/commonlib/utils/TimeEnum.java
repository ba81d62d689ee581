package com.dordetec.commonlib.utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Time units of the charts. A "position" counts whole units: time2Position(t) is how many units
 * lie between t's unit and the current one, and getBarTimeStr(p) labels the unit p units after
 * START_DATE. Weeks start on Sunday.
 */
public enum TimeEnum {
    HOUR, DAY, WEEK, MONTH;

    /**
     * Hour labels for two days: "00:00" to "24:00" at indexes 0 to 24 (24 is the end of the day),
     * then "01:00" to "23:00" of the next day at 25 to 47.
     */
    public static final String[] xData = new String[48];

    /**
     * Earliest date the charts go back to: midnight of 1 January 2023 (the start of
     * AppUtils.getStartDateCalendar()).
     */
    public static final long START_DATE;

    static {
        for (int i = 0; i < xData.length; i++) {
            xData[i] = String.format(Locale.ENGLISH, "%02d:00", i <= 24 ? i : i - 24);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2023, Calendar.JANUARY, 1);
        START_DATE = calendar.getTimeInMillis();
    }

    /**
     * The start of the unit that contains time: the hour, midnight, the week's Sunday at midnight,
     * or the first of the month at midnight.
     */
    public long long2longStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if (this != HOUR) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
        }
        if (this == WEEK) {
            calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        } else if (this == MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTimeInMillis();
    }

    /**
     * Whole units from time's unit up to the current unit, e.g. HOUR of today's midnight at 14:30
     * gives 14, and DAY of yesterday gives 1.
     */
    public int time2Position(long time) {
        long from = long2longStart(time);
        long to = long2longStart(System.currentTimeMillis());
        switch (this) {
            case HOUR:
                return (int) ((to - from) / 3600000L);
            case DAY:
                return (int) Math.round((to - from) / 86400000.0);
            case WEEK:
                return (int) Math.round((to - from) / (7 * 86400000.0));
            default:
                Calendar start = Calendar.getInstance();
                start.setTimeInMillis(from);
                Calendar end = Calendar.getInstance();
                end.setTimeInMillis(to);
                return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12
                        + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        }
    }

    /**
     * Label of the unit position units after START_DATE: "HH:00" for hours, "MM/dd" for days and
     * weeks (the week's Sunday), "yyyy-MM" for months.
     */
    public String getBarTimeStr(int position) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(long2longStart(START_DATE));
        switch (this) {
            case HOUR:
                calendar.add(Calendar.HOUR_OF_DAY, position);
                return DateUtils.formatDataTime(calendar.getTimeInMillis(), "HH:00");
            case DAY:
                calendar.add(Calendar.DAY_OF_MONTH, position);
                return DateUtils.formatDataTime(calendar.getTimeInMillis(), "MM/dd");
            case WEEK:
                calendar.add(Calendar.DAY_OF_MONTH, position * 7);
                return DateUtils.formatDataTime(calendar.getTimeInMillis(), "MM/dd");
            default:
                calendar.add(Calendar.MONTH, position);
                return DateUtils.formatDataTime(calendar.getTimeInMillis(), "yyyy-MM");
        }
    }
}
