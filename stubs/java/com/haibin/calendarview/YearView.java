// Stand-in for haibin CalendarView (com.haibin:calendarview, not served): only the members this app calls; a plain working month calendar.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Draws one small month (for a year overview): month title, week names and the days. */
public abstract class YearView extends View {
    CalendarViewDelegate mDelegate;
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mCurMonthLunarTextPaint = new Paint();
    protected Paint mSelectedLunarTextPaint = new Paint();
    protected Paint mOtherMonthLunarTextPaint = new Paint();
    protected Paint mSchemeLunarTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mCurDayLunarTextPaint = new Paint();
    protected Paint mMonthTextPaint = new Paint();
    protected Paint mWeekTextPaint = new Paint();
    List<Calendar> mItems = new ArrayList<>();
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    protected int mMonthTextBaseLine;
    protected int mWeekTextBaseLine;
    protected int mYear;
    protected int mMonth;

    public YearView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // These paints get a fixed size of 10 dp and dark text, and the lunar paints keep Paint
        // defaults. The library sets them from the year-view text sizes and colors of its
        // CalendarView.
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint,
                mMonthTextPaint, mWeekTextPaint}) {
            p.setAntiAlias(true);
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(10 * density);
            p.setColor(0xFF111111);
        }
        mMonthTextPaint.setTextAlign(Paint.Align.LEFT);
        mMonthTextPaint.setTextSize(14 * density);
        mCurDayTextPaint.setColor(Color.RED);
        mSchemePaint.setAntiAlias(true);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setColor(0x50CFCFCF);
        mMonthTextBaseLine = (int) (16 * density);
        mWeekTextBaseLine = (int) (10 * density);
        // Each YearView builds its own delegate here, while the library hands it the
        // CalendarView's shared one. So unless code in this package replaces mDelegate, the
        // selected day is today and schemeDates is empty, and no scheme is drawn.
        mDelegate = new CalendarViewDelegate(density);
    }

    /** Shows the given month (1-based). */
    public final void init(int year, int month) {
        mYear = year;
        mMonth = month;
        mItems = CalendarUtil.monthItems(year, month, mDelegate);
        invalidate();
    }

    protected void onPreviewHook() {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) return;
        int monthHeight = mMonthTextBaseLine + mMonthTextBaseLine / 2;
        int weekHeight = mWeekTextBaseLine * 2;
        mItemWidth = getWidth() / 7;
        mItemHeight = Math.max(1, (getHeight() - monthHeight - weekHeight) / 6);
        Paint.FontMetrics m = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - m.descent + (m.bottom - m.top) / 2;
        onPreviewHook();
        onDrawMonth(canvas, mYear, mMonth, 0, 0, getWidth(), monthHeight);
        for (int i = 0; i < 7; i++) {
            onDrawWeek(canvas, i, i * mItemWidth, monthHeight, mItemWidth, weekHeight);
        }
        for (int i = 0; i < 42 && i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            if (!calendar.isCurrentMonth()) continue;
            int x = (i % 7) * mItemWidth;
            int y = monthHeight + weekHeight + (i / 7) * mItemHeight;
            boolean isSelected = calendar.equals(mDelegate.selectedCalendar);
            boolean hasScheme = calendar.hasScheme();
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true);
                if (drawScheme) onDrawScheme(canvas, calendar, x, y);
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    protected abstract void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height);

    protected abstract void onDrawWeek(Canvas canvas, int week, int x, int y, int width, int height);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
