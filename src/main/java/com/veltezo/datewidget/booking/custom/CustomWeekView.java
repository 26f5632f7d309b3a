/*
 * Draws the cells of a single-week row for the com.haibin CalendarView. The constructor sets up
 * the class's own paints and h() sizes them from inherited fields. w() places a small dot under a
 * cell and x() paints a centred circle. y() draws a today fill, an optional scheme badge, the day
 * number and its lunar text. Before choosing among six inherited paints, y() recolours all of them
 * on each call, so no colour from an earlier cell carries over.
 */
package com.veltezo.datewidget.booking.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.haibin.calendarview.WeekView;

import s5.b;

/**
 * 周视图的自定义类
 */
public class CustomWeekView extends WeekView {

    public float schemeDotRadius; // 日历标记圆点半径

    public int circleRadius;

    public Paint schemeTextPaint = new Paint();

    public Paint solarTermPaint = new Paint();

    public Paint schemeDotPaint = new Paint();

    public float lunarBaseline;

    public Paint todayCirclePaint = new Paint();

    public float dotRadius;

    public int schemeMargin;

    public Paint selectedTextPaint = new Paint();

    public CustomWeekView(Context context) {
        super(context);

        schemeTextPaint.setTextSize(dipToPx(context, 8));
        schemeTextPaint.setColor(0xffffffff);
        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setFakeBoldText(true);

        solarTermPaint.setColor(0xff489dff);
        solarTermPaint.setAntiAlias(true);
        solarTermPaint.setTextAlign(Paint.Align.CENTER);

        selectedTextPaint.setAntiAlias(true);
        selectedTextPaint.setStyle(Paint.Style.FILL);
        selectedTextPaint.setTextAlign(Paint.Align.CENTER);
        selectedTextPaint.setFakeBoldText(true);
        selectedTextPaint.setColor(0xffffffff);

        schemeDotPaint.setAntiAlias(true);
        schemeDotPaint.setStyle(Paint.Style.FILL);
        schemeDotPaint.setTextAlign(Paint.Align.CENTER);
        schemeDotPaint.setColor(0xffff0000);

        todayCirclePaint.setAntiAlias(true);
        todayCirclePaint.setStyle(Paint.Style.FILL);
        todayCirclePaint.setColor(0x00ff9e40);

        schemeDotRadius = dipToPx(getContext(), 7);
        schemeMargin = dipToPx(getContext(), 3);
        dotRadius = dipToPx(context, 2);

        Paint.FontMetrics fontMetrics = selectedTextPaint.getFontMetrics();
        // Baseline of the badge text: the dot radius, minus the descent, plus half the font's full
        // height, plus 1dp, measured with selectedTextPaint.
        lunarBaseline = (schemeDotRadius - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2 + dipToPx(getContext(), 1));
    }

    /**
     * Rounds half up: 2dp at density 2.75 gives 5.5 + 0.5 = 6.
     */
    public static int dipToPx(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void h() {
        solarTermPaint.setTextSize(d.getTextSize());
        // Divides before multiplying, so the radius is a multiple of 5: a minimum of 100 gives 100
        // / 11 = 9, then 45.
        circleRadius = Math.min(q, p) / 11 * 5;
    }

    @Override
    public void w(Canvas canvas, b calendar, int x) {
        // The dot is white when e(calendar) is true and grey otherwise. It is centred in the cell,
        // 3 * schemeMargin above p.
        if (e(calendar)) {
            schemeDotPaint.setColor(0xffffffff);
        } else {
            schemeDotPaint.setColor(0xff888888);
        }
        canvas.drawCircle(x + q / 2, p - 3 * schemeMargin, dotRadius, schemeDotPaint);
    }

    @Override
    public boolean x(Canvas canvas, b calendar, int x, boolean hasScheme) {
        // Fills a circle of radius circleRadius at the cell centre with the inherited paint i.
        canvas.drawCircle(x + q / 2, p / 2, circleRadius, i);
        return true;
    }

    @Override
    public void y(Canvas canvas, b calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        int cy = p / 2;
        // Day numbers sit p / 6 above r and lunar text sits p / 10 below it; for p = 120 those are
        // r - 20 and r + 12.
        int dayOffset = -p / 6;

        // The today fill is skipped on the selected day.
        if (calendar.isCurrentDay() && !isSelected) {
            canvas.drawCircle(cx, cy, circleRadius, todayCirclePaint);
        }

        if (hasScheme) {
            // The badge is filled with selectedTextPaint, not schemeDotPaint, and its text takes
            // the day's scheme colour.
            canvas.drawCircle(x + q - schemeMargin - schemeDotRadius / 2, schemeMargin + schemeDotRadius, schemeDotRadius, selectedTextPaint);
            schemeTextPaint.setColor(calendar.getSchemeColor());
            canvas.drawText(calendar.getScheme(), x + q - schemeMargin - schemeDotRadius, schemeMargin + lunarBaseline, schemeTextPaint);
        }

        // Weekend days of the current month get one colour on all six paints; every other cell
        // gets separate colours for the day and the lunar text.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            b.setColor(0xff489dff);
            d.setColor(0xff489dff);
            j.setColor(0xff489dff);
            g.setColor(0xff489dff);
            f.setColor(0xff489dff);
            c.setColor(0xff489dff);

        } else {

            b.setColor(0xff333333);
            d.setColor(0xffcfcfcf);
            j.setColor(0xff333333);
            g.setColor(0xffcfcfcf);
            c.setColor(0xffe1e1e1);
            f.setColor(0xffe1e1e1);
        }
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, r + dayOffset, k);
            canvas.drawText(calendar.getLunar(), cx, r + p / 10, e);
        } else {
            if (hasScheme) {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, r + dayOffset, calendar.isCurrentMonth() ? j : c);
                // The lunar line uses solarTermPaint whenever the day has a non-empty solar term,
                // and g otherwise.
                canvas.drawText(calendar.getLunar(), cx, r + p / 10, !TextUtils.isEmpty(calendar.getSolarTerm()) ? solarTermPaint : g);
            } else {
                // For both lines, today comes first; then, for the lunar line only, a solar term;
                // then current month versus other month.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, r + dayOffset, calendar.isCurrentDay() ? l : (calendar.isCurrentMonth() ? b : c));
                canvas.drawText(calendar.getLunar(), cx, r + p / 10, calendar.isCurrentDay() ? m : (!TextUtils.isEmpty(calendar.getSolarTerm()) ? solarTermPaint : (calendar.isCurrentMonth() ? d : f)));

            }
        }
    }
}
