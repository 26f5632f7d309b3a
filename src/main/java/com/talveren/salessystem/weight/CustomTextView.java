/*
 * Subclass of the library's BaseCustomTextView that adds no behaviour of its own. Its three
 * constructors pass straight through, so it can be used from layouts and from code.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.evralio.library_base.widget.BaseCustomTextView;

/**
 * The app's text view: the library text view with a settable stroke ("bold width") and HTML text.
 */
public class CustomTextView extends BaseCustomTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
