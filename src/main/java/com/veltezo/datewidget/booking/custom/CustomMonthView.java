/*
 * Draws each day cell of a month page for the com.haibin CalendarView. The constructor prepares
 * the class's own paints, and the h() override sizes them from inherited fields. x() paints a
 * rounded rectangle with selectedCirclePaint, and w() draws nothing. y() draws an optional scheme
 * badge and the day number, choosing among inherited paints by selection, scheme, today and month,
 * and recolours several of them on each call.
 */
package com.veltezo.datewidget.booking.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.MonthView;
import com.veltezo.datewidget.booking.R;

import s5.b;

public class CustomMonthView extends MonthView {

    public Paint selectedCirclePaint;

    public Paint dayTextPaint = new Paint();

    public Paint schemeDotPaint = new Paint(); // 日历标记圆点画笔

    public float schemeDotRadius; // 日历标记圆点半径

    public float schemeTextBaseline;

    public Paint otherMonthTextPaint = new Paint();

    // 圆半径
    public int circleRadius;

    public int schemeMargin;

    public Paint schemeTextPaint = new Paint();

    public CustomMonthView(Context context) {
        super(context);

        schemeTextPaint.setTextSize(dipToPx(context, 8));
        schemeTextPaint.setColor(0xffffffff);
        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setFakeBoldText(true);

        dayTextPaint.setColor(0xff489dff);
        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setTextAlign(Paint.Align.CENTER);

        schemeDotPaint.setAntiAlias(true);
        schemeDotPaint.setStyle(Paint.Style.FILL);
        schemeDotPaint.setTextAlign(Paint.Align.CENTER);
        schemeDotPaint.setFakeBoldText(true);
        schemeDotPaint.setColor(0xffffffff);

        this.schemeDotRadius = dipToPx(getContext(), 7);
        this.schemeMargin = dipToPx(getContext(), 3);

        Paint.FontMetrics fontMetrics = schemeDotPaint.getFontMetrics();
        // Baseline offset of the badge text inside the dot: the dot radius, minus the descent,
        // plus half the font's full height, plus 1dp, all measured with schemeDotPaint's current
        // text size.
        this.schemeTextBaseline = (this.schemeDotRadius - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2 + dipToPx(getContext(), 1));

        otherMonthTextPaint.setTextSize(dipToPx(context, 8));
        otherMonthTextPaint.setColor(0xffc8c9cc);

        schemeTextPaint.setAntiAlias(true);

        selectedCirclePaint = new Paint();
        selectedCirclePaint.setColor(ContextCompat.getColor(context, R.color.picker_time_selected));
        selectedCirclePaint.setAntiAlias(true);
        selectedCirclePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Converts dp to pixels, rounding half up by adding 0.5 before truncation: 7dp at density 2.75
     * is 19.25 + 0.5 = 19.75, giving 19; at density 3 it is 21.5, giving 21.
     */
    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void h() {
        dayTextPaint.setTextSize(d.getTextSize());
        // The integer division happens before the multiply by 5, so the result is a multiple of 5:
        // with a minimum of 100, 100 / 11 is 9 and the radius is 45, not 45.45.
        circleRadius = Math.min(q, p) / 11 * 5;
    }

    @Override
    public void w(Canvas canvas, b calendar, int x, int y) {
    }

    @Override
    public boolean x(Canvas canvas, b calendar, int x, int y, boolean hasScheme) {
        // The rectangle spans the cell from (x, y) to (x + q, y + p), with 4dp corners converted
        // on each call.
        RectF rectF = new RectF(x, y, x + q, y + p);
        float r = dipToPx(getContext(), 4);
        canvas.drawRoundRect(rectF, r, r, selectedCirclePaint);
        return true;
    }

    /**
     * 绘制日期文字和标记
     *
     * @param canvas     画布
     * @param calendar   日历日标记
     * @param x          日历卡x起点坐标
     * @param y          日历卡y起点坐标
     * @param hasScheme  是否有标记
     * @param isSelected 是否选中
     */
    @Override
    public void y(Canvas canvas, b calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // cx centres the text horizontally. Every day-number baseline below is r + cy + p / 8,
        // which for p = 120 is r + y - 20 + 15, that is r + y - 5.
        int cx = x + q / 2;
        int cy = y - p / 6;

        if (hasScheme) {
            // The badge sits in the top-right corner, inset by schemeMargin, and its text colour
            // is set for each cell from the day's scheme colour before drawing.
            canvas.drawCircle(x + q - schemeMargin - schemeDotRadius / 2, y + schemeMargin + schemeDotRadius, schemeDotRadius, schemeDotPaint);
            schemeTextPaint.setColor(calendar.getSchemeColor());
            canvas.drawText(calendar.getScheme(), x + q - schemeMargin - schemeDotRadius, y + schemeMargin + schemeTextBaseline + p / 8, schemeTextPaint);
        }

        boolean weekend = d(calendar);

        if (isSelected) {
            // k and e are set to white on every selected cell, replacing whatever colour they
            // held; only k is used for the text.
            k.setColor(0xffffffff);
            e.setColor(0xffffffff);
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + cy + p / 8, k);

        } else {
            if (hasScheme) {
                // Days with a scheme use j inside the current month and c outside it, without the
                // recolouring below.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, r + cy + p / 8, calendar.isCurrentMonth() ? j : c);
            } else {
                l.setColor(ContextCompat.getColor(getContext(), R.color.picker_time_selected));
                // b and c are reset to dark first, so a grey left from an earlier cell does not
                // carry over when weekend is true.
                b.setColor(0xff323233);
                c.setColor(0xff323233);
                dayTextPaint.setColor(0xffcfcfcf);

                // When d(calendar) is false, b, c and dayTextPaint switch to the lighter grey;
                // when it is true, they keep the dark values just set.
                if (!weekend) {
                    b.setColor(0xffc8c9cc);
                    dayTextPaint.setColor(0xffc8c9cc);
                    c.setColor(0xffc8c9cc);
                }
                // Today always takes l, ahead of the month check.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, r + cy + p / 8, calendar.isCurrentDay() ? l :
                        (calendar.isCurrentMonth() ? b : c));

            }
        }
    }
}
