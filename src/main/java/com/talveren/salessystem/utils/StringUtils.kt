/*
 * Converts between date-time text and epoch milliseconds, and names the weekday of a timestamp in
 * Chinese. Parsing uses java.time on API 26 and above and SimpleDateFormat below that. On either
 * path, a parse failure returns 0.
 */
package com.talveren.salessystem.utils

import android.os.Build
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.Date
import java.util.Locale

object StringUtils {

    /**
     * 指定格式转时间戳
     */
    fun conversionTime(time: String,format: String = "yyyy-MM-dd HH:mm:ss"): Long{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val dtf = DateTimeFormatter.ofPattern(format)
            return try {
                // The text is read at a fixed UTC+8 offset, so "1970-01-01 08:00:00" gives 0.
                LocalDateTime.parse(time, dtf).toInstant(ZoneOffset.ofHours(8)).toEpochMilli()
            } catch (e: DateTimeParseException) {
                e.printStackTrace()
                0L
            }
        }
        // Below API 26, the text is read in the device's default time zone instead of the fixed
        // offset.
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        var date: Date? = null
        return try {
            date = sdf.parse(time)
            date?.time ?: 0L
        } catch (e: ParseException) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * 时间戳转指定格式
     */
    fun conversionTime(time: Long,format: String = "yyyy-MM-dd HH:mm:ss"): String{
        // The timestamp is formatted in the device's default time zone, using Android DateFormat
        // pattern letters.
        return DateFormat.format(format, time).toString()
    }

    fun getWeek(time: Long): String{
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // The weekday is taken in the default time zone, so a timestamp near midnight can map to
        // different days on different devices.
        return when(calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "周日"
            Calendar.MONDAY -> "周一"
            Calendar.TUESDAY -> "周二"
            Calendar.WEDNESDAY -> "周三"
            Calendar.THURSDAY -> "周四"
            Calendar.FRIDAY -> "周五"
            Calendar.SATURDAY -> "周六"
            else -> ""
        }

    }

}
