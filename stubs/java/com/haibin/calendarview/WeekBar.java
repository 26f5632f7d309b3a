// Stand-in for haibin CalendarView (com.haibin:calendarview, not served): only the members this app calls; a plain working month calendar.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The row of week-day names above the month; subclasses may inflate their own 7 children. */
public class WeekBar extends LinearLayout {
    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    CalendarViewDelegate mDelegate;

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        if (WeekBar.class == getClass()) {
            for (int i = 0; i < 7; i++) {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                tv.setTextSize(12);
                addView(tv, new LayoutParams(0, (int) (40 * getResources().getDisplayMetrics().density), 1));
            }
            onWeekStartChange(1);
        }
    }

    void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
        onWeekStartChange(delegate.weekStart);
    }

    protected void setTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) ((TextView) getChildAt(i)).setTextColor(color);
        }
    }

    protected void setTextSize(int size) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) ((TextView) getChildAt(i)).setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /** A day was selected. */
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    /** The first day of the week changed (1 Sunday, 2 Monday, 7 Saturday). */
    protected void onWeekStartChange(int weekStart) {
        if (WeekBar.class != getClass()) return;
        for (int i = 0; i < getChildCount() && i < 7; i++) {
            int week = weekStart == 2 ? (i + 1) % 7 : (weekStart == 7 ? (i + 6) % 7 : i);
            ((TextView) getChildAt(i)).setText(NAMES[week]);
        }
    }

    /** Column of the calendar's day in this bar. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = CalendarUtil.weekOf(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        return CalendarUtil.column(week, weekStart);
    }
}
