/*
 * Adds nothing to its superclass except these two constructors, which let layout XML in this
 * package name the class; inflation calls the second one with the XML attributes.
 */
package com.veltezo.datewidget.booking.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The booking popups' pager (named by popup_layout_booking / popup_layout_order_time): the
 * dispatch module's NoScrollViewPager, which the user cannot swipe.
 */
public class NoScrollViewPager extends com.talveren.dispatch.view.NoScrollViewPager {

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
