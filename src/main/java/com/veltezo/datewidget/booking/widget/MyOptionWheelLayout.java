/*
 * Wraps a platform NumberPicker so that it shows strings. setData maps option i to picker value i
 * and uses the option text as that value's label, setSelectedPosition moves the wheel, and
 * getSelectedItem maps the current value back to its text. The options list is the single source
 * for both the labels and that lookup.
 */
package com.veltezo.datewidget.booking.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The booking time page's option wheel (named by fragment_time_picker): one wheel of text options.
 */
public class MyOptionWheelLayout extends LinearLayout {
    private final NumberPicker wheel;
    private final List<String> options = new ArrayList<>();

    public MyOptionWheelLayout(@NonNull Context context) {
        this(context, null);
    }

    public MyOptionWheelLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        wheel = new NumberPicker(context);
        // Keeps the picker's inner text field from taking focus, so the wheel is scrolled and not
        // typed into.
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // Scrolling stops at the first and last option instead of wrapping around.
        wheel.setWrapSelectorWheel(false);
        addView(wheel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<String> data) {
        options.clear();
        options.addAll(data);
        // The labels are cleared before the range changes, because NumberPicker requires its
        // labels array to cover the whole min-to-max range, and an old, shorter array left in
        // place while the maximum rises would not.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // An empty list still gives the range 0 to 0, with no labels.
        wheel.setMaxValue(Math.max(0, options.size() - 1));
        wheel.setDisplayedValues(options.isEmpty() ? null : options.toArray(new String[0]));
        wheel.setValue(0);
    }

    public void setSelectedPosition(int position) {
        // A position outside the options is ignored and the current selection stays.
        if (position >= 0 && position < options.size()) wheel.setValue(position);
    }

    /** The option shown in the middle of the wheel; null while there are none. */
    public String getSelectedItem() {
        return options.isEmpty() ? null : options.get(wheel.getValue());
    }
}
