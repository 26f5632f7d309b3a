package com.evralio.library_base.utils;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {

    /**
     * 默认时间格式
     */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Date and time to the minute, and the time of day alone (reserve-time ranges). */
    public static final String FORMAT_FULL = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_SHORT = "HH:mm";

    /**
     * Rewrites a time text from one pattern into another; the text is returned unchanged when it does
     * not match fromPattern.
     */
    public static String convertFormat(String time, String fromPattern, String toPattern) {
        try {
            java.util.Date date = new java.text.SimpleDateFormat(fromPattern, java.util.Locale.getDefault()).parse(time);
            return date == null ? time : new java.text.SimpleDateFormat(toPattern, java.util.Locale.getDefault()).format(date);
        } catch (java.text.ParseException e) {
            return time;
        }
    }

    /**
     * 时间转换（输出为 yyyy年MM月dd日 格式）
     *
     * @param timestamp 时间戳
     * @return 转换后的时间
     */
    public static String formatYearMonthDay(long timestamp) {
        return formatTimestamp(timestamp, "yyyy年MM月dd日");
    }

    /**
     * 时间转换（输出为 MM-dd HH:mm 格式）
     *
     * @param timestamp 时间戳
     * @return 转换后的时间
     */
    public static String formatMonthDayTime(long timestamp) {
        return formatTimestamp(timestamp, "MM-dd HH:mm");
    }

    /**
     * 时间转换（输出为 HH:mm 格式）
     *
     * @param timestamp 时间戳
     * @return 转换后的时间
     */
    public static String formatHourMinute(long timestamp) {
        return formatTimestamp(timestamp, "HH:mm");
    }

    /**
     * 时间转换（输出为 MM-dd 格式）
     *
     * @param timestamp 时间戳
     * @return 转换后的时间
     */
    public static String formatMonthDay(long timestamp) {
        return formatTimestamp(timestamp, "MM-dd");
    }

    /**
     * 时间转换（输出为 dd,M月 格式）
     *
     * @param timestamp 时间戳
     * @return 转换后的时间
     */
    public static String formatDayMonthCn(long timestamp) {
        return formatTimestamp(timestamp, "dd,M 月");
    }

    /**
     * 时间戳转换
     * <pre>
     * pattern参数示例：
     * "yyyy年MM月dd日"
     * "yyyy年MM月dd日 HH时mm分ss秒"
     * "EEEE"
     * "MM-dd"
     * "MM-dd HH:mm"
     * "HH:mm"
     * etc.
     * </pre>
     *
     * @param timestamp 时间戳
     * @param pattern yyyy-MM-dd HH:mm:ss
     * @return 转换后的时间
     */
    public static String formatTimestamp(long timestamp, String pattern) {
        // A new formatter is built on every call. SimpleDateFormat is not thread-safe, so it must
        // not be shared across threads.
        return new SimpleDateFormat(pattern, Locale.getDefault())
                .format(new Date(timestamp));
    }

    /**
     * 距离指定日期天数
     *
     * @param fromDateTime 开始时间
     * @return 指定日期天数
     */
    public static int daysAgo(long fromDateTime) {
        // The result counts calendar days from fromDateTime up to today. A future timestamp gives
        // a negative value.
        Date now = new Date(System.currentTimeMillis());
        Date date = new Date(fromDateTime);
        // 获取两个时间的差
        return daysBetween(date, now);
    }

    /**
     * 两个日期之间相差的天数
     *
     * @param smdate 开始时间
     *
     * @param bdate 结束时间
     */
    public static int daysBetween(Date smdate, Date bdate) {
        // 转换为日历
        Calendar cal = Calendar.getInstance();
        // Both calendars use the default time zone. A day is a calendar date in that zone, not a
        // 24-hour span.
        cal.setTime(smdate);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(bdate);
        // 今年的第几天
        int day1 = cal.get(Calendar.DAY_OF_YEAR);
        // DAY_OF_YEAR ignores the time of day. 23:59 and 00:01 on the next day are one day apart.
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);
        // 年份
        int year1 = cal.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2) {
            // 不同年
            int timeDistance = 0;
            // This loop only runs when year1 < year2. If the start date is in a later year than
            // the end date, the result is just day2 - day1, with no whole years added.
            for (int i = year1; i < year2; i++) {
                // The && is grouped before ||, so this reads as (divisible by 4 and not by 100) or
                // divisible by 400. 2000 counts as a leap year and 1900 does not.
                if ((i % 4 == 0) && (i % 100 != 0) || (i % 400 == 0)) {
                    // 闰年
                    timeDistance += 366;
                } else {
                    // 不是闰年
                    timeDistance += 365;
                }
            }
            // Days from day1 up to the end of year1, plus all full years between, plus day2.
            // Example: Dec 31 of a non-leap year (day 365) to Jan 1 of the next year gives 365 +
            // (1 - 365) = 1.
            return timeDistance + (day2 - day1);
        } else {
            // 同年
            System.out.println("判断day2 - day1 : " + (day2 - day1));
            // The result can be negative when smdate is after bdate.
            return day2 - day1;
        }
    }

    /**
     * 获取方便用户看的相对格式化时间（输入为UTC时间串），
     * 当天为"刚刚","几分钟前","几小时前"，
     * 1天前为"昨天"，2到9天前为"几天前"，更早的为"MM-dd"格式时间
     *
     * @param fromDateTime 时间
     * @return 格式化后的时间
     */
    public static String formatFriendlyTime(String fromDateTime) {
        // If the string fails to parse, this becomes the current time, so a bad input shows as
        // "刚刚".
        long fromTime = DateUtil.utcToLocalMillis(fromDateTime);
        // A negative day count, from a future time, falls to the default branch and shows MM-dd.
        int days = daysAgo(fromTime);
        String time;
        switch (days) {
            case 0:
                // On day 0, "刚刚" is used under one minute or once 24 hours have passed. Since both
                // are the same calendar day here, the second case can't occur.
                time = formatRelativeTime(fromTime, "刚刚");
                break;

            case 1:
                time = "昨天";
                break;
            case 2:
                time = "2天前";
                break;
            case 3:
                time = "3天前";
                break;
            case 4:
                time = "4天前";
                break;
            case 5:
                time = "5天前";
                break;
            case 6:
                time = "6天前";
                break;
            case 7:
                time = "7天前";
                break;
            case 8:
                time = "8天前";
                break;
            case 9:
                time = "9天前";
                break;
            default:
                time = formatMonthDay(fromTime);
                break;
        }
        return time;
    }

    /**
     * 获取方便用户看的相对格式化时间，
     * 当天为"刚刚","几分钟前","几小时前"，
     * 昨天为"昨天 HH:mm"，其余为"yyyy年MM月dd日"格式时间
     *
     * @param fromDateTime fromDateTime
     * @return time
     */
    public static String formatSmartTime(long fromDateTime) {
        int days = daysAgo(fromDateTime);
        String time;
        switch (days) {
            case 0:
                time = formatRelativeTime(fromDateTime, "刚刚");
                break;
            case 1:
                // Yesterday always shows the clock time and never a relative string.
                time = "昨天 " + formatHourMinute(fromDateTime);
                break;
            default:
                time =  formatYearMonthDay(fromDateTime);
                break;
        }
        return time;
    }

    /**
     * 获取相对格式化时间：1分钟内或超过1天返回defaultStr，否则为"几分钟前"/"几小时前"
     *
     * @param fromTime 时间
     * @param defaultStr 默认字符串
     * @return 格式化后的时间
     */
    @Nullable
    @SuppressWarnings("all")
    public static String formatRelativeTime(long fromTime, String defaultStr) {
        String time = null;

        long now = System.currentTimeMillis();
        long timeDistance = now - fromTime;
        long previousTime;

        // This compares elapsed milliseconds, not calendar days. Example: 90 minutes is 5,400,000
        // ms, which is under 86,400,000, so it gives "1小时前" (integer division truncates).
        if (timeDistance < TimeConstant.MILLIS_PER_MINUTE) {
            // 1分钟内
            time = defaultStr;
        } else if (timeDistance < TimeConstant.MILLIS_PER_MINUTE * 60) {
            // 1小时内
            previousTime = timeDistance / TimeConstant.MILLIS_PER_MINUTE;
            time = previousTime + "分钟前";
        } else if (timeDistance < TimeConstant.MILLIS_PER_MINUTE * 60 * 24) {
            // 1天内
            previousTime = timeDistance / (TimeConstant.MILLIS_PER_MINUTE * 60);
            time = previousTime + "小时前";
        } else {
            // This is also reached when fromTime is in the future, because timeDistance is
            // negative and falls into the first branch.
            time = defaultStr;
        }
        return time;
    }

    /**
     * 按照指定{@code pattern}转换本地化时间字符串为时间戳。
     *
     * @param time 格式化的时间字符串
     * @param pattern 时间格式化模式
     * @param locale 本地化类型
     * @return 等于-1，代表解析异常。大等于0，代表时间戳。
     */
    public static long parseTimeLocalized(String time, String pattern, Locale locale) {
        return parseTimeWithLocale(time, pattern, locale);
    }

    /**
     * 按照{@link com.evralio.library_base.utils.DateUtil#DATE_TIME_PATTERN}转换本地化时间字符串为时间戳。
     *
     * <br/> 用于解析本地时间。
     *
     * @param time 格式化的时间字符串
     * @return 等于-1，代表解析异常。大等于0，代表时间戳。
     */
    public static long parseDefaultTime(String time) {
        return parseTime(time, DATE_TIME_PATTERN);
    }

    /**
     * 按照指定{@code pattern}转换本地化时间字符串为时间戳。
     *
     * @param time 格式化的时间字符串
     * @param pattern 时间格式化模式
     * @return 等于-1，代表解析异常。大等于0，代表时间戳。
     */
    public static long parseTime(String time, String pattern) {
        return parseTimeLocalized(time, pattern, Locale.getDefault());
    }

    /**
     * 按照指定{@code pattern}转换本地化时间字符串为时间戳。
     *
     * @param time 格式化的时间字符串
     * @param pattern 时间格式化模式
     * @param locale 本地化类型
     * @return 等于-1，代表解析异常。大等于0，代表时间戳。
     */
    public static long parseTimeWithLocale(String time, String pattern, Locale locale) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, locale);
            Date date = sdf.parse(time);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            // -1 is also the real timestamp of 1969-12-31 23:59:59.999 UTC, so it can't be told
            // apart from a parse failure.
            return -1;
        }
    }

    /**
     * 将 UTC 时区的时间串（yyyy-MM-dd HH:mm:ss）转换成本地时间毫秒，解析失败时返回当前时间
     *
     * @param utcTime 时间串
     * @return 转换后的本地时间毫秒
     */
    public static long utcToLocalMillis(String utcTime) {
        long utcMillis;
        // The pattern has no locale argument, so the default locale's digits and symbols apply to
        // both parse and format.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = sdf.parse(utcTime);
            SimpleDateFormat defaultSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            defaultSdf.setTimeZone(TimeZone.getDefault());
            // This formats the instant as local wall-clock text and then parses it back in the
            // default zone. The result is the same instant, except where the local clock repeats
            // or skips an hour.
            utcMillis = parseDefaultTime(defaultSdf.format(date.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure is reported as "now", not -1, unlike parseTimeWithLocale.
            utcMillis = System.currentTimeMillis();
        }
        return utcMillis;
    }
}
