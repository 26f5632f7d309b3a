// Stand-in for RWidgetHelper (com.ruffian.library.widget, not served): only what this app uses; the views draw the background given by their helper.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

/** Adds state text colours to the background helper. */
public class RTextViewHelper extends RBaseHelper<TextView> {
    private Integer textNormal, textPressed, textSelected, textUnable;

    /**
     * Unlike RWidgetHelper, which also takes the text colour attributes from the layout, this stub
     * reads no text colours from attrs. They change only through the setters below.
     */
    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
    }

    private void applyText() {
        int normal = textNormal != null ? textNormal : mView.getCurrentTextColor();
        mView.setTextColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {android.R.attr.state_selected}, {android.R.attr.state_checked}, {}},
                new int[]{textUnable != null ? textUnable : normal, textPressed != null ? textPressed : normal,
                        textSelected != null ? textSelected : normal, textSelected != null ? textSelected : normal, normal}));
    }

    public RTextViewHelper setTextColorNormal(int color) { textNormal = color; applyText(); return this; }
    public RTextViewHelper setTextColorPressed(int color) { textPressed = color; applyText(); return this; }
    public RTextViewHelper setTextColorSelected(int color) { textSelected = color; applyText(); return this; }
    public RTextViewHelper setTextColorUnable(int color) { textUnable = color; applyText(); return this; }
}
