/*
 * Turns a Date into its epoch milliseconds and formats them with the library's TimeUtil; a null
 * date gives null, not a formatted epoch.
 */
package util;

import com.evralio.library_base.utils.TimeUtil;

import java.util.Date;

/** Date text for the booking pages. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** The day as "yyyy-MM-dd"; null for no date. */
    public static String formatDate(Date date) {
        return date == null ? null : TimeUtil.formatDate(date.getTime());
    }
}
