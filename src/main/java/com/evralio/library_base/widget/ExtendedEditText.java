/*
 * An AppCompatEditText with only the code and XML constructors, adding no behaviour of its own.
 */
package com.evralio.library_base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The quantity field of an edit-stock row (named by item_edit_stock_item): an EditText. */
public class ExtendedEditText extends AppCompatEditText {

    public ExtendedEditText(Context context) {
        super(context);
    }

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
