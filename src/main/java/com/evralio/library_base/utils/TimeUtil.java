/*
 * Converts between date text and millis or Date with SimpleDateFormat, all through the private
 * parse and format pair. parse turns null, blank or unparseable text into null, and each public
 * method maps that null to its own fallback: the input text, 0 or false. Both build a new
 * formatter on every call, with a fixed locale and the default time zone.
 */
package com.evralio.library_base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text helpers of the billing screens: server times are "yyyy-MM-dd HH:mm:ss",
 * picked dates "yyyy-MM-dd", a picked slot start "yyyy-MM-dd HH:mm"; a delivery or installation
 * range is shown as "yyyy-MM-dd HH:mm" ~ "HH:mm". Unparseable text gives 0 / null / the text as is.
 */
public class TimeUtil {
    public static final String PATTERN_DATE = "yyyy-MM-dd";
    public static final String PATTERN_FULL = "yyyy-MM-dd HH:mm:ss";
    public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm";
    /**
     * Same pattern as PATTERN_DATE_TIME, kept under its own name for the start of a range.
     */
    public static final String PATTERN_RANGE_START = "yyyy-MM-dd HH:mm";
    public static final String PATTERN_RANGE_END = "HH:mm";

    public static String convertFormat(String time, String fromPattern, String toPattern) {
        Date date = parse(time, fromPattern);
        // When the text does not match fromPattern, the caller gets it back unchanged rather than
        // null.
        return date == null ? time : format(date, toPattern);
    }

    /** Millis of a "yyyy-MM-dd" date (start of the day), 0 when it does not parse. */
    public static long dateToMillis(String date) {
        return toMillis(date, PATTERN_DATE);
    }

    public static long toMillis(String time, String pattern) {
        Date date = parse(time, pattern);
        return date == null ? 0L : date.getTime();
    }

    public static long stringToMillis(String time, String pattern) {
        return toMillis(time, pattern);
    }

    /** The day of the given millis as "yyyy-MM-dd". */
    public static String formatDate(long millis) {
        return format(new Date(millis), PATTERN_DATE);
    }

    public static Date parseDate(String date) {
        return parse(date, PATTERN_DATE);
    }

    public static String getTodayDate() {
        return formatDate(System.currentTimeMillis());
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time lies before now. */
    public static boolean isBeforeNow(String time) {
        Date date = parse(time, PATTERN_FULL);
        // Unparseable or empty text counts as not before now.
        return date != null && date.getTime() < System.currentTimeMillis();
    }

    private static Date parse(String time, String pattern) {
        if (time == null || time.trim().isEmpty()) {
            return null;
        }
        try {
            // DateFormat.parse reads from the start and may leave trailing text unused, so a full
            // time parsed with PATTERN_DATE gives the start of its day; the trim lets padded input
            // parse too.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
