// Stand-in for DialogX CustomWheelPicker (com.kongzue.dialogx:DialogXCustomWheelPicker, not served): only the members this app calls.
package com.kongzue.dialogx.customwheelpicker.view;

import android.content.Context;

import java.util.List;

/** A wheel's items from a list; each item shows as its toString(). */
public class ArrayWheelAdapter<T> implements WheelViewAdapter {
    private final Context context;
    private final List<T> items;
    private int itemResourceId;
    private int itemTextResourceId;
    private int itemSecondTextResourceId;
    private int textColor = 0xFF585858;

    public ArrayWheelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index < 0 || index >= getItemsCount()) return null;
        T item = items.get(index);
        return item == null ? "" : item.toString();
    }

    @Override
    public void setItemResource(int itemResourceId) {
        // The item, text and second-text resource ids and the text color are only stored and
        // WheelView never reads them here, unlike DialogX, where they choose the layout and look
        // of each item.
        this.itemResourceId = itemResourceId;
    }

    @Override
    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    @Override
    public void setItemSecondTextResource(int itemSecondTextResourceId) {
        this.itemSecondTextResourceId = itemSecondTextResourceId;
    }

    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public int getTextColor() {
        return textColor;
    }
}
