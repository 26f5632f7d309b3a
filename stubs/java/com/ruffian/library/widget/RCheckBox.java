// Stand-in for RWidgetHelper (com.ruffian.library.widget, not served): only what this app uses; the views draw the background given by their helper.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ruffian.library.widget.helper.RTextViewHelper;

public class RCheckBox extends androidx.appcompat.widget.AppCompatCheckBox {
    private final RTextViewHelper mHelper;

    public RCheckBox(Context context) {
        this(context, null);
    }

    public RCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RTextViewHelper(context, this, attrs);
    }

    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
