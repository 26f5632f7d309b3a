/*
 * An AppCompatEditText whose performClick override only delegates to the parent class. Its
 * constructors pass straight through.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Search field that stays clickable: a click on it is delivered to its click listener even while
 * it is already focused.
 */
public class ClickableEditText extends AppCompatEditText {

    public ClickableEditText(Context context) {
        super(context);
    }

    public ClickableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        // Delegates unchanged to the EditText's own click handling.
        return super.performClick();
    }
}
