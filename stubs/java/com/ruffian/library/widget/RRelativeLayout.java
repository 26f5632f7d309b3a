// Stand-in for RWidgetHelper (com.ruffian.library.widget, not served): only what this app uses; the views draw the background given by their helper.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RRelativeLayout extends android.widget.RelativeLayout {
    private final RBaseHelper<android.view.View> mHelper;

    public RRelativeLayout(Context context) {
        this(context, null);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper<>(context, this, attrs);
    }

    public RBaseHelper<android.view.View> getHelper() {
        return mHelper;
    }
}
