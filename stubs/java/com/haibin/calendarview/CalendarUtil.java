// Stand-in for haibin CalendarView (com.haibin:calendarview, not served): only the members this app calls; a plain working month calendar.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

final class CalendarUtil {
    private CalendarUtil() { }

    static Calendar of(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }

    static Calendar copy(Calendar src) {
        Calendar c = of(src.getYear(), src.getMonth(), src.getDay());
        c.setCurrentDay(src.isCurrentDay());
        c.setCurrentMonth(src.isCurrentMonth());
        c.setScheme(src.getScheme());
        c.setSchemeColor(src.getSchemeColor());
        c.setWeek(src.getWeek());
        c.setWeekend(src.isWeekend());
        return c;
    }

    static int monthDays(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** 0 = Sunday ... 6 = Saturday. */
    static int weekOf(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    /** Column of a day of the week (0 = Sunday) for the given week start (1 Sun, 2 Mon, 7 Sat). */
    static int column(int week, int weekStart) {
        if (weekStart == 2) return week == 0 ? 6 : week - 1;
        if (weekStart == 7) return week == 6 ? 0 : week + 1;
        return week;
    }

    /** The 6 x 7 days shown for a month, starting on the week start. */
    static List<Calendar> monthItems(int year, int month, CalendarViewDelegate d) {
        List<Calendar> list = new ArrayList<>();
        int lead = column(weekOf(year, month, 1), d.weekStart);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        // There are always 42 days in six rows, as in the library's all-month mode. The library's
        // modes that hide days outside the month or fit the row count to the month are not
        // imitated, so a month that fits in five rows still gets a sixth row of next month's days.
        for (int i = 0; i < 42; i++) {
            Calendar day = of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            int week = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
            day.setWeek(week);
            day.setWeekend(week == 0 || week == 6);
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.equals(d.currentDate));
            d.applyScheme(day);
            list.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }
}
