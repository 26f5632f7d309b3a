/*
 * Reads server times with parse(), which turns null, empty or unreadable text into null, and each
 * public method maps that null to its own empty result: "", false or 0. Comparisons are done on
 * formatted text, so two times match when their labels match; isSameTime adds a year check because
 * its label has no year.
 */
package com.evralio.library_base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Labels of the server's "yyyy-MM-dd HH:mm:ss" times for grouped lists: the day and minute label,
 * whether two times fall in the same minute, the hour label and same-hour test, and the year.
 */
public final class DateTimeUtils {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateTimeUtils() {
    }

    private static Date parse(String time) {
        if (time == null || time.isEmpty()) {
            return null;
        }
        try {
            // A new formatter per call, since SimpleDateFormat keeps mutable state and must not be
            // shared across threads; the text is read in the device's time zone.
            return new SimpleDateFormat(SERVER_PATTERN, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "MM-dd HH:mm" of a server time; "" when it cannot be read. */
    public static String formatTime(String time) {
        Date date = parse(time);
        return date == null ? "" : new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /** True when both times read and fall in the same minute. */
    public static boolean isSameTime(String first, String second) {
        String a = formatTime(first);
        // The label drops the year and the seconds, so "2025-03-01 08:15:10" and "2026-03-01
        // 08:15:59" both give "03-01 08:15"; the year check then makes the result false.
        return !a.isEmpty() && a.equals(formatTime(second)) && getYear(first) == getYear(second);
    }

    /** The hour of a server time as an hour label ("8时"); "" when it cannot be read. */
    public static String formatHour(String time) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // HOUR_OF_DAY runs 0 to 23, so "2026-03-01 20:05:00" gives 20 followed by the suffix.
        return c.get(Calendar.HOUR_OF_DAY) + "时";
    }

    /** True when both times read and fall in the same hour of the same day. */
    public static boolean isSameHour(String first, String second) {
        Date a = parse(first);
        Date b = parse(second);
        if (a == null || b == null) {
            return false;
        }
        SimpleDateFormat hour = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());
        // The pattern keeps year, day and hour, so 08:10 on two different days gives different
        // text and false.
        return hour.format(a).equals(hour.format(b));
    }

    /** The year of a server time, or 0 when it cannot be read. */
    public static int getYear(String time) {
        Date date = parse(time);
        if (date == null) {
            return 0;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c.get(Calendar.YEAR);
    }

    public static int getCurrentYear() {
        // The year of the device's current local time.
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
