// Stand-in for loper7 DateTimePicker (com.github.loperSeven:DateTimePicker, not served): only what this app uses; working pickers built on android.widget.NumberPicker.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.loper7.date_time_picker.number_picker.NumberPicker;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Year / month / day / hour / minute / second pickers side by side; the value is a time in milliseconds. */
public class DateTimePicker extends LinearLayout {
    public static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MIN = 4, SECOND = 5;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar calendar = Calendar.getInstance();
    private long minMillisecond = 0;
    private long maxMillisecond = Long.MAX_VALUE;
    private Function1<? super Long, Unit> listener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < pickers.length; i++) {
            NumberPicker p = new NumberPicker(context);
            p.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            final int field = i;
            p.setOnValueChangedListener((picker, oldVal, newVal) -> onPicked(field, newVal));
            pickers[i] = p;
            addView(p, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pickers[SECOND].setVisibility(GONE);
        calendar.set(Calendar.MILLISECOND, 0);
        refresh();
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private void onPicked(int field, int value) {
        if (field == MONTH) value -= 1;
        if (field == YEAR || field == MONTH) {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(FIELDS[field], value);
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            calendar.set(FIELDS[field], value);
        }
        clamp();
        refresh();
        if (listener != null) listener.invoke(calendar.getTimeInMillis());
    }

    private void clamp() {
        long t = calendar.getTimeInMillis();
        if (t < minMillisecond) calendar.setTimeInMillis(minMillisecond);
        if (t > maxMillisecond) calendar.setTimeInMillis(maxMillisecond);
    }

    private void refresh() {
        set(pickers[YEAR], 1900, 2100, calendar.get(Calendar.YEAR));
        set(pickers[MONTH], 1, 12, calendar.get(Calendar.MONTH) + 1);
        set(pickers[DAY], 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        set(pickers[HOUR], 0, 23, calendar.get(Calendar.HOUR_OF_DAY));
        set(pickers[MIN], 0, 59, calendar.get(Calendar.MINUTE));
        set(pickers[SECOND], 0, 59, calendar.get(Calendar.SECOND));
    }

    private static void set(NumberPicker p, int min, int max, int value) {
        p.setMinValue(min);
        p.setMaxValue(max);
        p.setValue(value);
    }

    /** Which pickers to show: any of YEAR, MONTH, DAY, HOUR, MIN, SECOND. */
    public void setDisplayType(int[] types) {
        for (int i = 0; i < pickers.length; i++) {
            boolean show = false;
            if (types != null) for (int t : types) if (t == i) show = true;
            pickers[i].setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setDefaultMillisecond(long time) {
        calendar.setTimeInMillis(time);
        clamp();
        refresh();
    }

    public void setMinMillisecond(long time) {
        minMillisecond = time;
        clamp();
        refresh();
    }

    public void setMaxMillisecond(long time) {
        maxMillisecond = time <= 0 ? Long.MAX_VALUE : time;
        clamp();
        refresh();
    }

    public long getMillisecond() {
        return calendar.getTimeInMillis();
    }

    public void setWrapSelectorWheel(boolean wrap) {
        for (NumberPicker p : pickers) p.setWrapSelectorWheel(wrap);
    }

    public void setOnDateTimeChangedListener(Function1<? super Long, Unit> callback) {
        listener = callback;
    }
}
