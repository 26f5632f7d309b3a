/*
 * Builds a one-row form label: a red "*" followed by a CustomTextView title, centred vertically.
 * The star shows until setRequired(false) hides it, and both child views are public fields, so
 * callers can restyle either one directly.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Form title with a red star in front of it that marks the field as required.
 */
public class TitleWithStartView extends LinearLayout {

    public final TextView starView;
    public final CustomTextView titleView;

    public TitleWithStartView(Context context) {
        this(context, null);
    }

    public TitleWithStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        starView = new TextView(context);
        starView.setText("*");
        starView.setTextColor(Color.RED);
        titleView = new CustomTextView(context);
        addView(starView);
        addView(titleView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setRequired(boolean required) {
        // GONE frees the star's width, so an optional field's title starts where the star would
        // be; INVISIBLE would keep the gap.
        starView.setVisibility(required ? VISIBLE : GONE);
    }
}
