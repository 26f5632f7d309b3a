// Stand-in for citypicker (liji.library.dev:citypickerview, com.lljjcoder, not served): only what this app calls; working wheels on android.widget.NumberPicker.
package com.lljjcoder.style.citypickerview.widget.wheel;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
