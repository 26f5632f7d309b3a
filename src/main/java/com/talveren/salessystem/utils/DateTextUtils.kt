/*
 * Helpers that convert between date strings and epoch milliseconds, name the weekday of a
 * timestamp, and shorten or wrap strings for display. Each function stands alone and keeps no
 * state.
 */
package com.talveren.salessystem.utils

import android.os.Build
import android.text.TextUtils
import android.widget.TextView
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

object DateTextUtils {

    /**
     * 将时间字符串转换为时间戳（毫秒）
     *
     * @param time 时间字符串
     * @param pattern 时间格式模式，默认为 "yyyy-MM-dd HH:mm:ss"
     * @return 时间戳（毫秒），低版本解析失败返回0
     */
    fun parseTimeToMillis(time: String, pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
        // On API 26 and above, the string is read as a local time at fixed UTC+8, and a string
        // that does not match the pattern throws. Below that, SimpleDateFormat uses the device
        // default zone and locale, and a parse failure returns 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0+ 使用新的时间API
            return LocalDateTime.parse(time, DateTimeFormatter.ofPattern(pattern))
                .toInstant(ZoneOffset.ofHours(8)).toEpochMilli()
        }
        // Android 8.0以下使用传统API
        val format: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        return try {
            val date: Date? = format.parse(time)
            date?.time ?: 0L
        } catch (e: ParseException) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * 将时间戳格式化为时间字符串
     *
     * @param time 时间戳（毫秒）
     * @param pattern 时间格式模式，默认为 "yyyy-MM-dd HH:mm:ss"
     * @return 格式化后的时间字符串
     */
    fun formatTime(time: Long, pattern: String = "yyyy-MM-dd HH:mm:ss"): String {
        // android.text.format.DateFormat formats in the device default time zone.
        return android.text.format.DateFormat.format(pattern, time).toString()
    }

    /**
     * 超过最大长度时截断并追加省略号
     *
     * @param sourceStr 原始字符串
     * @param maxLength 最大长度
     * @return 处理后的字符串，为空时返回空串
     */
    fun truncate(sourceStr: String?, maxLength: Int): String {
        if (TextUtils.isEmpty(sourceStr)) return ""
        var string: String = sourceStr!!
        // A maxLength of 0 or less leaves the string whole. Example: "abcdef" with 5 gives
        // "abcde...", so the ellipsis goes beyond maxLength.
        if (string.length > maxLength && maxLength > 0) {
            string = string.substring(0, maxLength)
            string += "..."
        }
        return string
    }

    fun nullToEmpty(sourceStr: String?): String {
        if (sourceStr == null) return ""
        // Non-null input is passed through StringHelper.transform, and a null result becomes the
        // empty string.
        val s: String? = StringHelper.transform(sourceStr)
        return s ?: ""
    }

    /**
     * 获取星期名称
     *
     * @param time 时间戳（毫秒）
     * @return 星期名称（周一、周二...周日）
     */
    fun getWeekdayName(time: Long): String {
        // Calendar.getInstance uses the device default time zone, so the weekday follows local
        // time.
        val calendar = java.util.Calendar.getInstance()
        calendar.timeInMillis = time

        return when (calendar.get(java.util.Calendar.DAY_OF_WEEK)) {
            java.util.Calendar.SUNDAY -> "周日"
            java.util.Calendar.MONDAY -> "周一"
            java.util.Calendar.TUESDAY -> "周二"
            java.util.Calendar.WEDNESDAY -> "周三"
            java.util.Calendar.THURSDAY -> "周四"
            java.util.Calendar.FRIDAY -> "周五"
            java.util.Calendar.SATURDAY -> "周六"
            else -> ""
        }
    }

    /**
     * 设置换行文本
     *
     * @param textView 文本视图
     * @param text 要显示的文本
     * @param firstLineLength 第一行字符数
     * @param maxLength 总最大长度
     */
    fun setWrappedText(textView: TextView, text: String?, firstLineLength: Int, maxLength: Int) {
        // Null or empty text leaves the TextView's current content unchanged.
        if (TextUtils.isEmpty(text)) return
        val string: String = text!!
        when {
            string.length <= firstLineLength -> {
                textView.text = string
            }

            string.length <= maxLength -> {
                val firstLine = string.substring(0, firstLineLength)
                val secondLine = string.substring(firstLineLength)
                textView.text = "$firstLine\n$secondLine"
            }

            // Example: 12 chars with firstLineLength 5 and maxLength 10 give 5 chars, a newline,
            // chars 5 to 8 (four chars) and "...". This branch needs firstLineLength to be no
            // greater than maxLength - 1, or substring throws.
            string.length > maxLength -> {
                val firstLine = string.substring(0, firstLineLength)
                val secondLine = string.substring(firstLineLength, maxLength - 1)
                textView.text = "$firstLine\n$secondLine..."
            }
        }
    }




}
