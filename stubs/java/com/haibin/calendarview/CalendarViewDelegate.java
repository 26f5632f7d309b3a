// Stand-in for haibin CalendarView (com.haibin:calendarview, not served): only the members this app calls; a plain working month calendar.
package com.haibin.calendarview;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/** The settings and state shared by the parts of a CalendarView. */
final class CalendarViewDelegate {
    int weekStart = 1; // 1 = Sunday, 2 = Monday, 7 = Saturday
    int minYear = 1971, minMonth = 1, minDay = 1;
    int maxYear = 2055, maxMonth = 12, maxDay = 31;
    final Calendar currentDate = new Calendar();
    Calendar selectedCalendar = new Calendar();
    Calendar indexCalendar; // first day of the shown month
    int schemeColor = 0xFFFF7B6B, schemeTextColor = Color.WHITE, schemeLunarTextColor = 0xFFE1E1E1;
    int selectedThemeColor = 0x50CFCFCF, selectedTextColor = 0xFF111111, selectedLunarTextColor = 0xFF111111;
    int curDayTextColor = Color.RED, curDayLunarTextColor = Color.RED;
    int currentMonthTextColor = 0xFF111111, otherMonthTextColor = 0xFFE1E1E1;
    int currentMonthLunarTextColor = 0xFFE1E1E1, otherMonthLunarTextColor = 0xFFE1E1E1;
    int dayTextSize, lunarTextSize, calendarItemHeight;
    Map<String, Calendar> schemeDates = new HashMap<>();
    CalendarView.OnCalendarSelectListener calendarSelectListener;
    CalendarView.OnMonthChangeListener monthChangeListener;

    /**
     * Sizes, colors, week start and date range come only from these fixed defaults and the screen
     * density. The library's CalendarView reads them from its XML attributes, and this stub never
     * reads those.
     */
    CalendarViewDelegate(float density) {
        dayTextSize = (int) (16 * density);
        lunarTextSize = (int) (10 * density);
        calendarItemHeight = (int) (56 * density);
        java.util.Calendar now = java.util.Calendar.getInstance();
        currentDate.setYear(now.get(java.util.Calendar.YEAR));
        currentDate.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        currentDate.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        currentDate.setCurrentDay(true);
        currentDate.setCurrentMonth(true);
        selectedCalendar = CalendarUtil.copy(currentDate);
        indexCalendar = CalendarUtil.of(currentDate.getYear(), currentDate.getMonth(), 1);
    }

    boolean isInRange(Calendar c) {
        int key = c.toKey();
        return key >= minYear * 10000 + minMonth * 100 + minDay && key <= maxYear * 10000 + maxMonth * 100 + maxDay;
    }

    void applyScheme(Calendar c) {
        Calendar s = schemeDates.get(c.toString());
        if (s != null) {
            c.setScheme(s.getScheme());
            c.setSchemeColor(s.getSchemeColor());
        } else {
            c.setScheme(null);
            c.setSchemeColor(0);
        }
    }
}
