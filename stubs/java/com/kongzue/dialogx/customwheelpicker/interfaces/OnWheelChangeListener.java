// Stand-in for DialogX CustomWheelPicker (com.kongzue.dialogx:DialogXCustomWheelPicker, not served): only the members this app calls.
package com.kongzue.dialogx.customwheelpicker.interfaces;

import com.kongzue.dialogx.customwheelpicker.CustomWheelPickerDialog;

public interface OnWheelChangeListener {
    void onWheel(CustomWheelPickerDialog picker, int wheelIndex, String[] originalArray, int index, String selectedText);
}
