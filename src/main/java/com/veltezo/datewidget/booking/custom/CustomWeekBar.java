/*
 * Header row of week-day labels, inflated from a layout whose children are TextViews, one per
 * column. The labels are chosen for the configured week start, and one child is marked selected.
 */
package com.veltezo.datewidget.booking.custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.haibin.calendarview.WeekBar;
import com.veltezo.datewidget.booking.R;

import s5.b;

public class CustomWeekBar extends WeekBar {

    public int selectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(Color.WHITE);
    }

    /**
     * Maps a column to an entry of the week string array by rotating for the start day. With start
     * 2, column 0 reads entry 1 and column 6 wraps to entry 0. With any start other than 1 or 2,
     * column 0 reads entry 6 and the other columns shift down by one.
     */
    private String getWeekText(int index, int start) {
        Resources res = getContext().getResources();
        String[] weekList = res.getStringArray(R.array.week_string_array);
        if (start == 1) {
            // 星期天开始计算
            return weekList[index];
        } else if (start == 2) {
            // 星期一开始计算
            return weekList[index == 6 ? 0 : index + 1];
        } else {
            // 星期六开始计算
            return weekList[index == 0 ? 6 : index - 1];
        }
    }

    @Override
    public void c(b calendar, int weekStart, boolean isClick) {
        getChildAt(selectedIndex).setSelected(false);
        int index = a(calendar, weekStart);
        getChildAt(index).setSelected(true);
        selectedIndex = index;
    }

    @Override
    public void d(int start) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView)getChildAt(i);
            textView.setText(getWeekText(i, start));
        }
    }

}
