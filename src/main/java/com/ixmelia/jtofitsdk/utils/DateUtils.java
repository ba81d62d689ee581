package com.ixmelia.jtofitsdk.utils;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Time helpers for the watch protocol. The watch counts years from 2000 (0x19 is 2025) and keeps
 * local time; the phone sends it local epoch seconds, that is UTC seconds plus the zone offset.
 */
public class DateUtils {

    /**
     * Local midnight of the given day, in milliseconds. year is years since 2000.
     */
    public static long getCustomLongTime(int year, int month, int day) {
        return getCustomLongTime(year, month, day, 0, 0, 0);
    }

    public static long getCustomLongTime(int year, int month, int day, int hour, int minute) {
        return getCustomLongTime(year, month, day, hour, minute, 0);
    }

    /**
     * Local time in milliseconds. Each value is read as an unsigned byte, year counts from 2000 and
     * month runs 1 to 12, so (0x19, 3, 14, 8, 30, 15) is 2025-03-14 08:30:15 local time.
     */
    public static long getCustomLongTime(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2000 + (year & 0xFF), (month & 0xFF) - 1, day & 0xFF, hour & 0xFF, minute & 0xFF, second & 0xFF);
        return calendar.getTimeInMillis();
    }

    /**
     * Moves a millisecond time by whole calendar days in the local zone; days may be negative.
     */
    public static long longTimeAddDay(long time, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }

    /**
     * The local zone's current offset from UTC in minutes, daylight saving included, e.g. 480 for
     * UTC+8.
     */
    public static int getTimeZone() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    }

    /**
     * A millisecond UTC time as local epoch seconds: seconds plus the zone offset.
     */
    public static int getTimeAddTimeZone(long time) {
        return (int) (time / 1000 + getTimeZone() * 60L);
    }
}
