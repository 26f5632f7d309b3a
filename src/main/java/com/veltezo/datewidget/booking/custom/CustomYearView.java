/*
 * Draws the pages of a year view: month titles with a leap-year tag beside February, day numbers,
 * a filled circle from j(), and week-day labels. All of these use inherited paints and sizes
 * except the tag, which uses leapYearPaint.
 */
package com.veltezo.datewidget.booking.custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.R;
import com.haibin.calendarview.YearView;

import s5.b;

/**
 * 介绍年视图
 */

public class CustomYearView extends YearView {

    public Paint leapYearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int textOffset;

    public CustomYearView(Context context) {
        super(context);
        textOffset = dipToPx(context, 3);
        leapYearPaint.setTextSize(dipToPx(context, 12));
        leapYearPaint.setColor(0xffd1d1d1);
        leapYearPaint.setAntiAlias(true);
        leapYearPaint.setFakeBoldText(true);
    }

    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static boolean isLeapYear(int year) {
        // && binds tighter than ||, so this reads (divisible by 4 and not by 100) or divisible by
        // 400: 2024 and 2000 are leap years, and 1900 is not.
        return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
    }

    @Override
    public void g(Canvas canvas, int year, int month, int x, int y, int w, int h) {
        final Resources res = getContext().getResources();
        final String[] monthArray = res.getStringArray(R.array.month_string_array);
        // month is 1-based here, so January reads index 0; a value outside 1 to 12 throws
        // ArrayIndexOutOfBoundsException.
        final String monthStr = monthArray[month - 1];

        float monthX = x + r / 2 - textOffset;
        float monthY = y;

        canvas.drawText(monthStr, monthX, y + t, n);

        float monthWidth = 0;
        // The tag starts after the measured width of the month title plus 6dp, on the same
        // baseline as the title.
        if (month == 2 && isLeapYear(year)) {
            monthWidth = measureTextWidth(n, monthStr);
            canvas.drawText("闰年", monthX + monthWidth + dipToPx(getContext(), 6), monthY + t, leapYearPaint);
        }
    }

    @Override
    public void i(Canvas canvas, b calendar, int x, int y) {
    }

    @Override
    public boolean j(Canvas canvas, b calendar, int x, int y, boolean hasScheme) {
        // The radius is min(r, q) / 8 * 5 with the integer division first: a minimum of 50 gives 6
        // * 5 = 30.
        canvas.drawCircle(x + r / 2, y + q / 2, Math.min(r, q) / 8 * 5, i);
        return true;
    }

    @Override
    public void k(Canvas canvas, b calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        final float baseLine = s + y;
        final int cx = x + r / 2;

        // Selected days use j when the day has a scheme and k otherwise. Unselected days use l for
        // today, then j when there is a scheme, or b.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    hasScheme ? j : k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? l : j);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baseLine,
                    calendar.isCurrentDay() ? l : b);
        }
    }

    @Override
    public void m(Canvas canvas, int week, int x, int y, int width, int height) {
        final Resources res = getContext().getResources();
        final String[] weekArray = res.getStringArray(R.array.year_view_week_string_array);
        // week indexes the array directly, and the label is centred in the given width.
        canvas.drawText(weekArray[week], x + width / 2, y + u, o);
    }

    public final float measureTextWidth(Paint paint, String text) {
        return paint.measureText(text);
    }
}
