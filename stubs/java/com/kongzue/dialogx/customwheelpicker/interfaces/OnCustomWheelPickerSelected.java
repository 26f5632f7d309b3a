// Stand-in for DialogX CustomWheelPicker (com.kongzue.dialogx:DialogXCustomWheelPicker, not served): only the members this app calls.
package com.kongzue.dialogx.customwheelpicker.interfaces;

import com.kongzue.dialogx.customwheelpicker.CustomWheelPickerDialog;

/** Result of a wheel picker: the selected texts joined by spaces, each wheel's text and index. */
public abstract class OnCustomWheelPickerSelected {
    public abstract void onSelected(CustomWheelPickerDialog picker, String selectedText, String[] selectTextArray, int[] selectIndexArray);

    public void onCancel() {
    }
}
