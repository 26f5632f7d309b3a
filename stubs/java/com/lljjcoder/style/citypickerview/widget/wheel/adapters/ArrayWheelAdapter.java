// Stand-in for citypicker (liji.library.dev:citypickerview, com.lljjcoder, not served): only what this app calls; working wheels on android.widget.NumberPicker.
package com.lljjcoder.style.citypickerview.widget.wheel.adapters;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Wheel items from a list or array; each item is shown by its toString(). */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
    private final Context context;
    private final List<T> items;
    private int itemResourceId;
    private int itemTextResourceId;
    private int textColor = 0xFF585858;
    /**
     * Text size and the two item resource ids are only stored here. The library's text adapters
     * apply them to each item view, but this stub's WheelView reads only the text color.
     */
    private int textSize = 18;

    public ArrayWheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : items;
    }

    public ArrayWheelAdapter(Context context, T[] items) {
        this(context, items == null ? null : new ArrayList<>(Arrays.asList(items)));
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= items.size()) return null;
        T item = items.get(index);
        return item instanceof CharSequence ? (CharSequence) item : String.valueOf(item);
    }

    public T getItem(int index) {
        return items.get(index);
    }

    public Context getContext() { return context; }
    public void setItemResource(int itemResourceId) { this.itemResourceId = itemResourceId; }
    public int getItemResource() { return itemResourceId; }
    public void setItemTextResource(int itemTextResourceId) { this.itemTextResourceId = itemTextResourceId; }
    public int getItemTextResource() { return itemTextResourceId; }
    public void setTextColor(int textColor) { this.textColor = textColor; }
    public int getTextColor() { return textColor; }
    public void setTextSize(int textSize) { this.textSize = textSize; }
    public int getTextSize() { return textSize; }
}
