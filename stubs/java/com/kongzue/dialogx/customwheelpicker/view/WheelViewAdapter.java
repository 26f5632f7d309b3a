// Stand-in for DialogX CustomWheelPicker (com.kongzue.dialogx:DialogXCustomWheelPicker, not served): only the members this app calls.
package com.kongzue.dialogx.customwheelpicker.view;

/** Items of a wheel and how they look. */
public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);

    void setItemResource(int itemResourceId);

    void setItemTextResource(int itemTextResourceId);

    void setItemSecondTextResource(int itemSecondTextResourceId);

    void setTextColor(int textColor);

    int getTextColor();
}
