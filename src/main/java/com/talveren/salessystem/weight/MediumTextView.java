/*
 * A CustomTextView that applies a fixed stroke width of 0.8 through setBoldWidth from every
 * constructor.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Text view drawn in a medium weight: the glyphs get a thin stroke, between normal and bold.
 */
public class MediumTextView extends CustomTextView {

    /**
     * The value is passed to setBoldWidth of the base text view.
     */
    public static final float MEDIUM_STROKE_WIDTH = 0.8f;

    public MediumTextView(Context context) {
        // The one-argument constructor chains to the two-argument one, which applies the stroke.
        this(context, null);
    }

    public MediumTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setBoldWidth(MEDIUM_STROKE_WIDTH);
    }

    public MediumTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is set after the parent constructor has run, so it overrides whatever that
        // constructor applied.
        setBoldWidth(MEDIUM_STROKE_WIDTH);
    }
}
