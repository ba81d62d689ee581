package com.dordetec.commonlib.utils;

import android.text.format.DateFormat;

import com.dordetec.commonlib.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers on millisecond timestamps in the phone's time zone. Months are 1-based (January is
 * 1) everywhere in this class.
 */
public class DateUtils {

    /**
     * Formats a timestamp with a SimpleDateFormat pattern, e.g. "yyyy-MM-dd". Digits are always
     * ASCII, so the result can be stored and parsed back.
     */
    public static String formatDataTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(time));
    }

    /**
     * Parses text written with pattern; 0 when it does not match.
     */
    public static long stringToLong(String text, String pattern) {
        if (text == null) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Year, month and day in the order and separators of the phone's region, e.g. "01/31/2024" in
     * the US and "2024/01/31" in China.
     */
    public static String areaDateFormat(long time) {
        String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "yyyyMMdd");
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * areaDateFormat followed by the 24-hour time, e.g. "01/31/2024 08:05".
     */
    public static String areaDateTimeFormat(long time) {
        return areaDateFormat(time) + " " + formatDataTime(time, "HH:mm");
    }

    private static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public static int getYear(long time) {
        return calendar(time).get(Calendar.YEAR);
    }

    /**
     * 1 to 12.
     */
    public static int getMonth(long time) {
        return calendar(time).get(Calendar.MONTH) + 1;
    }

    public static int getDay(long time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Number of days in the month of time, e.g. 29 for any moment of February 2024.
     */
    public static int getDaysOfMonth(long time) {
        return calendar(time).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Midnight at the start of time's day.
     */
    public static long long2NoHMS(long time) {
        Calendar calendar = calendar(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The start of time's hour (minutes, seconds and milliseconds cleared).
     */
    public static long long2NoMS(long time) {
        Calendar calendar = calendar(time);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The start of time's minute (seconds and milliseconds cleared).
     */
    public static long delSecondTime(long time) {
        Calendar calendar = calendar(time);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Midnight at the start of today.
     */
    public static Date getNowDateDayStart() {
        return new Date(long2NoHMS(System.currentTimeMillis()));
    }

    /**
     * Midnight of the first day of the given month (1 to 12) in time's year.
     */
    public static long getMonthForDayTime(long time, int month) {
        Calendar calendar = calendar(long2NoHMS(time));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getTimeInMillis();
    }

    /**
     * Midnight of the first day of the month after time's month.
     */
    public static long getNextMonthTime(long time) {
        Calendar calendar = calendar(getMonthForDayTime(time, getMonth(time)));
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * Midnight of the first day of the month before time's month.
     */
    public static long getLastMonthTime(long time) {
        Calendar calendar = calendar(getMonthForDayTime(time, getMonth(time)));
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }

    /**
     * Today's weekday as a word from the app's strings, e.g. "Monday".
     */
    public static String getWeekStr() {
        switch (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
            case Calendar.MONDAY:
                return WordUtil.getString(R.string.monday);
            case Calendar.TUESDAY:
                return WordUtil.getString(R.string.tuesday);
            case Calendar.WEDNESDAY:
                return WordUtil.getString(R.string.wednesday);
            case Calendar.THURSDAY:
                return WordUtil.getString(R.string.thursday);
            case Calendar.FRIDAY:
                return WordUtil.getString(R.string.friday);
            case Calendar.SATURDAY:
                return WordUtil.getString(R.string.saturday);
            default:
                return WordUtil.getString(R.string.sunday);
        }
    }

    /**
     * A duration in seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05".
     */
    public static String getSleepFromTime(int seconds) {
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * Seconds to whole minutes, rounded down: 150 gives 2.
     */
    public static int tranMin(int seconds) {
        return seconds / 60;
    }
}
