/*
 * A subclass of the number stepper that only passes each of the three constructors through, adding
 * no behaviour.
 */
package com.evralio.library_base.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The number stepper under the name the goods item layouts use.
 */
public class EditTextWithBt1 extends EditTextWithBt {

    public EditTextWithBt1(Context context) {
        super(context);
    }

    public EditTextWithBt1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithBt1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
