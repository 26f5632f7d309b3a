/*
 * Wheel adapter that shows list items as text and splits CharSequence items on '-' so one entry
 * can fill two text slots: position 0 gets the part before the dash, and any other position gets
 * the part after it.
 */
package com.talveren.salessystem.weight.confirmWheelPickerDialog;

import android.content.Context;

import java.util.List;

/**
 * Default text wheel view adapter implementation for arrays of string
 */
public class ConfirmArrayWheelAdapter<T> extends ConfirmAbstractWheelTextAdapter {

    private List<T> items;

    public ConfirmArrayWheelAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index, int position) {
        // Indexes outside the list return null. For example, '08-30' gives '08' for position 0 and
        // '30' otherwise, while items that are not CharSequence are shown whole through toString.
        if (index >= 0 && index < items.size()) {
            T item = items.get(index);
            if (item instanceof CharSequence) {
                String[] ss = item.toString().split("-");
                if (position == 0) {
                    return ss[0];
                } else {
                    return ss[1];
                }
            }
            return item.toString();
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    /**
     * Replaces the backing list and returns this for chaining.
     */
    public ConfirmArrayWheelAdapter<T> setItems(List<T> items) {
        this.items = items;
        return this;
    }
}
