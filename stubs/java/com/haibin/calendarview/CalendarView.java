// Stand-in for haibin CalendarView (com.haibin:calendarview, not served): only the members this app calls; a plain working month calendar.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.Map;

/**
 * A month calendar: a week bar above a month grid. The classes named by the layout attributes
 * month_view and week_bar_view (res-auto) are used when given. scrollToNext/scrollToPre move one
 * month within the range; a tap on a day in range selects it.
 */
public class CalendarView extends FrameLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private final CalendarViewDelegate mDelegate;
    private final Host mHost;
    private WeekBar mWeekBar;
    private MonthView mMonthView;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDelegate = new CalendarViewDelegate(context.getResources().getDisplayMetrics().density);
        mHost = new Host(context, this);
        addView(mHost, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        String weekStart = attrs == null ? null : attrs.getAttributeValue(NS, "week_start_with");
        if ("2".equals(weekStart) || "mon".equals(weekStart)) mDelegate.weekStart = 2;
        if ("7".equals(weekStart) || "sat".equals(weekStart)) mDelegate.weekStart = 7;
        mWeekBar = create(attrs == null ? null : attrs.getAttributeValue(NS, "week_bar_view"), WeekBar.class);
        if (mWeekBar == null) mWeekBar = new WeekBar(context);
        mMonthView = create(attrs == null ? null : attrs.getAttributeValue(NS, "month_view"), MonthView.class);
        if (mMonthView == null) mMonthView = new DefaultMonthView(context);
        mHost.addView(mWeekBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mHost.addView(mMonthView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mWeekBar.setup(mDelegate);
        mMonthView.setup(mDelegate);
        showMonth(mDelegate.indexCalendar.getYear(), mDelegate.indexCalendar.getMonth(), false);
    }

    private <T> T create(String className, Class<T> type) {
        if (className == null || className.isEmpty()) return null;
        try {
            Class<?> cls = Class.forName(className);
            if (!type.isAssignableFrom(cls)) return null;
            return type.cast(cls.getConstructor(Context.class).newInstance(getContext()));
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    private void showMonth(int year, int month, boolean notify) {
        mDelegate.indexCalendar = CalendarUtil.of(year, month, 1);
        mMonthView.mItems = CalendarUtil.monthItems(year, month, mDelegate);
        mMonthView.requestLayout();
        mMonthView.invalidate();
        if (notify && mDelegate.monthChangeListener != null) mDelegate.monthChangeListener.onMonthChange(year, month);
    }

    private boolean monthInRange(int year, int month) {
        int key = year * 100 + month;
        return key >= mDelegate.minYear * 100 + mDelegate.minMonth && key <= mDelegate.maxYear * 100 + mDelegate.maxMonth;
    }

    public int getCurDay() { return mDelegate.currentDate.getDay(); }
    public int getCurMonth() { return mDelegate.currentDate.getMonth(); }
    public int getCurYear() { return mDelegate.currentDate.getYear(); }
    public int getMinRangeYear() { return mDelegate.minYear; }
    public int getMaxRangeYear() { return mDelegate.maxYear; }

    /** The selected day (a copy). */
    public Calendar getSelectedCalendar() {
        return CalendarUtil.copy(mDelegate.selectedCalendar);
    }

    public void scrollToCurrent() {
        scrollToCalendar(getCurYear(), getCurMonth(), getCurDay());
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /** Shows the month of the given day and selects the day when it is in range. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        // smoothScroll is never read, so the target month is shown without any scrolling. The
        // library moves its pager to that month and animates the move when the flag is true.
        int days = CalendarUtil.monthDays(year, month);
        Calendar c = CalendarUtil.of(year, month, Math.min(Math.max(day, 1), days));
        if (!mDelegate.isInRange(c)) return;
        boolean monthChanged = year != mDelegate.indexCalendar.getYear() || month != mDelegate.indexCalendar.getMonth();
        c.setCurrentMonth(true);
        c.setCurrentDay(c.equals(mDelegate.currentDate));
        mDelegate.selectedCalendar = c;
        showMonth(year, month, monthChanged);
        mHost.onDaySelected(c, false);
    }

    public void scrollToNext() { scrollToNext(false); }

    /**
     * The smoothScroll argument is ignored here: the next month is drawn at once. The library
     * instead moves its month pager, with an animation when smoothScroll is true.
     */
    public void scrollToNext(boolean smoothScroll) {
        int y = mDelegate.indexCalendar.getYear(), m = mDelegate.indexCalendar.getMonth() + 1;
        if (m > 12) { m = 1; y++; }
        if (monthInRange(y, m)) showMonth(y, m, true);
    }

    public void scrollToPre() { scrollToPre(false); }

    /**
     * As in scrollToNext, smoothScroll is ignored and the previous month replaces the grid at
     * once. The library pages back through its pager, animated when the flag is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        int y = mDelegate.indexCalendar.getYear(), m = mDelegate.indexCalendar.getMonth() - 1;
        if (m < 1) { m = 12; y--; }
        if (monthInRange(y, m)) showMonth(y, m, true);
    }

    /** Limits the days that can be shown and selected. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mDelegate.minYear = minYear;
        mDelegate.minMonth = minYearMonth;
        mDelegate.minDay = minYearDay;
        mDelegate.maxYear = maxYear;
        mDelegate.maxMonth = maxYearMonth;
        mDelegate.maxDay = maxYearDay;
        if (!mDelegate.isInRange(mDelegate.selectedCalendar)) {
            mDelegate.selectedCalendar = CalendarUtil.of(minYear, minYearMonth, minYearDay);
        }
        int y = mDelegate.indexCalendar.getYear(), m = mDelegate.indexCalendar.getMonth();
        if (!monthInRange(y, m)) {
            y = mDelegate.selectedCalendar.getYear();
            m = mDelegate.selectedCalendar.getMonth();
        }
        showMonth(y, m, false);
    }

    public void setSchemeColor(int schemeColor, int schemeTextColor, int schemeLunarTextColor) {
        mDelegate.schemeColor = schemeColor;
        mDelegate.schemeTextColor = schemeTextColor;
        mDelegate.schemeLunarTextColor = schemeLunarTextColor;
        mMonthView.setup(mDelegate);
        showMonth(mDelegate.indexCalendar.getYear(), mDelegate.indexCalendar.getMonth(), false);
    }

    public void setSelectedColor(int selectedThemeColor, int selectedTextColor, int selectedLunarTextColor) {
        mDelegate.selectedThemeColor = selectedThemeColor;
        mDelegate.selectedTextColor = selectedTextColor;
        mDelegate.selectedLunarTextColor = selectedLunarTextColor;
        mMonthView.setup(mDelegate);
        mMonthView.invalidate();
    }

    /** Marks days: keys are Calendar.toString() (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mDelegate.schemeDates.clear();
        if (schemeDates != null) mDelegate.schemeDates.putAll(schemeDates);
        showMonth(mDelegate.indexCalendar.getYear(), mDelegate.indexCalendar.getMonth(), false);
    }

    public void clearSchemeDate() {
        setSchemeDate(null);
    }

    public void setWeekStarWithSun() { setWeekStart(1); }
    public void setWeekStarWithMon() { setWeekStart(2); }
    public void setWeekStarWithSat() { setWeekStart(7); }

    private void setWeekStart(int weekStart) {
        mDelegate.weekStart = weekStart;
        mWeekBar.onWeekStartChange(weekStart);
        showMonth(mDelegate.indexCalendar.getYear(), mDelegate.indexCalendar.getMonth(), false);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.calendarSelectListener = listener;
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** The vertical box holding the week bar and the month; it hears day taps. */
    static final class Host extends LinearLayout {
        private final CalendarView calendarView;

        Host(Context context, CalendarView calendarView) {
            super(context);
            this.calendarView = calendarView;
            setOrientation(VERTICAL);
        }

        void onDaySelected(Calendar calendar, boolean isClick) {
            CalendarViewDelegate d = calendarView.mDelegate;
            calendarView.mWeekBar.onDateSelected(calendar, d.weekStart, isClick);
            if (isClick && !calendar.isCurrentMonth()) {
                calendarView.showMonth(calendar.getYear(), calendar.getMonth(), true);
            }
            calendarView.mMonthView.invalidate();
            if (d.calendarSelectListener != null) d.calendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    /** The month view used when the layout names none: a filled circle for the selected day. */
    static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) * 0.4f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - mItemHeight / 8f, mItemHeight / 16f, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            float cx = x + mItemWidth / 2f;
            android.graphics.Paint p = isSelected ? mSelectTextPaint : hasScheme ? mSchemeTextPaint
                    : calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint;
            if (!isInRange(calendar)) p = mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + y, p);
        }
    }
}
