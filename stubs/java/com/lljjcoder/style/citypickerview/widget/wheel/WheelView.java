// Stand-in for citypicker (liji.library.dev:citypickerview, com.lljjcoder, not served): only what this app calls; working wheels on android.widget.NumberPicker.
package com.lljjcoder.style.citypickerview.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.lljjcoder.style.citypickerview.widget.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/** A wheel of the adapter's item texts; changes of the current item go to the changing listeners. */
public class WheelView extends NumberPicker {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private WheelViewAdapter viewAdapter;
    private int currentItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            currentItem = newVal;
            notifyChangingListeners(oldVal, newVal);
        });
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, count - 1));
        if (count > 0) {
            String[] texts = new String[count];
            for (int i = 0; i < count; i++) {
                CharSequence t = adapter.getItemText(i);
                texts[i] = t == null ? "" : t.toString();
            }
            setDisplayedValues(texts);
            if (adapter instanceof com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter) {
                setTextColor(((com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter<?>) adapter).getTextColor());
            }
        } else {
            setDisplayedValues(new String[]{""});
        }
        currentItem = 0;
        setValue(0);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** Moves to the item and tells the changing listeners when it differs. */
    public void setCurrentItem(int index, boolean animated) {
        // The animated flag is ignored and the wheel jumps straight to the item, while the
        // library's WheelView scrolls to it when animated is true.
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) return;
        index = Math.max(0, Math.min(count - 1, index));
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        setValue(index);
        notifyChangingListeners(old, index);
    }

    public void setVisibleItems(int count) {
        // the platform wheel always shows three items
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener l : new ArrayList<>(changingListeners)) l.onChanged(this, oldValue, newValue);
    }
}
