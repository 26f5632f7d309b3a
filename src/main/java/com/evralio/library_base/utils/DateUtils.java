/*
 * Converts between day strings, other date patterns and epoch milliseconds, always through a fresh
 * SimpleDateFormat in the device's locale and time zone. The pattern constants name the server's
 * format and the app's display formats; stampToDate and dateToStamp are the core pair, and the
 * other converters call them or the same formatter.
 */
package com.evralio.library_base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the list filters and the booking screens: day strings ("yyyy-MM-dd") to and from
 * epoch milliseconds, pattern conversion, and today's date parts.
 */
public final class DateUtils {

    /** Date and time as the server sends them. */
    public static final String SOURCE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /** Time of day shown after a date of the same day. */
    public static final String DISPLAY_PATTERN = "HH:mm:ss";
    /** A day with a time slot bound, e.g. "2026-12-13 16:00". */
    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm";
    /** A day. */
    public static final String PATTERN_DATE = "yyyy-MM-dd";

    private DateUtils() {
    }

    private static SimpleDateFormat format(String pattern) {
        // A new instance per call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /** Re-formats a date string; "" when it does not parse. */
    public static String convertDate(String date, String fromPattern, String toPattern) {
        if (date == null || date.isEmpty()) {
            return "";
        }
        try {
            // parse reads from the start and may ignore trailing text, so "2026-12-13 16:00" with
            // PATTERN_DATE reads as that day. The formatter is lenient by default, so "2026-13-01"
            // rolls over into January of the next year.
            Date parsed = format(fromPattern).parse(date);
            return parsed == null ? "" : format(toPattern).format(parsed);
        } catch (ParseException e) {
            return "";
        }
    }

    /** Milliseconds to a day string "yyyy-MM-dd". */
    public static String stampToDate(long millis) {
        // The day is taken in the device's time zone, so the same millis can give different days
        // on devices in different zones.
        return format(PATTERN_DATE).format(new Date(millis));
    }

    /** A day string "yyyy-MM-dd" to the milliseconds of its start. */
    public static long dateToStamp(String date) throws ParseException {
        // Gives local midnight, so dateToStamp("2026-12-13") passed to stampToDate returns
        // "2026-12-13"; unparseable text throws to the caller.
        return format(PATTERN_DATE).parse(date).getTime();
    }

    /** Same as {@link #stampToDate(long)}. */
    public static String formatDate(long millis) {
        return stampToDate(millis);
    }

    /** Same as {@link #dateToStamp(String)}. */
    public static long dateToMillis(String date) throws ParseException {
        return dateToStamp(date);
    }

    public static long stringToMillis(String date, String pattern) throws ParseException {
        // Unlike convertDate, this leaves ParseException to the caller.
        return format(pattern).parse(date).getTime();
    }

    /** True when the time ("yyyy-MM-dd HH:mm:ss") lies before now; false when it does not parse. */
    public static boolean isBeforeNow(String time) {
        try {
            // Text that does not fit SOURCE_PATTERN gives false, so such an item is treated as not
            // yet past.
            return stringToMillis(time, SOURCE_PATTERN) < System.currentTimeMillis();
        } catch (ParseException e) {
            return false;
        }
    }

    public static String getTodayDate() {
        return stampToDate(System.currentTimeMillis());
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, so January reads 0 and is returned as 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }
}
