// Stand-in for DialogX CustomWheelPicker (com.kongzue.dialogx:DialogXCustomWheelPicker, not served): only the members this app calls.
package com.kongzue.dialogx.customwheelpicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/** A scrolling wheel of texts, on android.widget.NumberPicker. */
public class WheelView extends NumberPicker {
    private WheelViewAdapter adapter;
    private OnWheelChangedListener changingListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        // Only user scrolling reaches the changing listener, because NumberPicker.setValue does
        // not notify it; DialogX's WheelView also notifies its changing listeners from
        // setCurrentItem.
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (changingListener != null) changingListener.onChanged(this, oldVal, newVal);
        });
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, count - 1));
        if (count > 0) {
            String[] texts = new String[count];
            for (int i = 0; i < count; i++) texts[i] = String.valueOf(adapter.getItemText(i));
            setDisplayedValues(texts);
        }
        setValue(Math.min(getValue(), Math.max(0, count - 1)));
    }

    public WheelViewAdapter getViewAdapter() {
        return adapter;
    }

    public void setChangingListener(OnWheelChangedListener listener) {
        this.changingListener = listener;
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (index >= 0 && index < count) setValue(index);
    }
}
