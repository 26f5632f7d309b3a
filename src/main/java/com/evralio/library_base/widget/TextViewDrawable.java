/*
 * Each setter reads the current compound drawables, swaps one side for a drawable loaded through
 * AppCompatResources, and writes all four back. Loading through AppCompatResources lets vector
 * drawables resolve from the resource id.
 */
package com.evralio.library_base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Text view whose compound drawables can be set from (vector) drawable resources; keeps the bold
 * stroke of BaseCustomTextView.
 */
public class TextViewDrawable extends BaseCustomTextView {

    public TextViewDrawable(Context context) {
        super(context);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the left drawable (0 removes it); the other sides stay. */
    public void setVectorDrawableLeft(@DrawableRes int resId) {
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 2 is
        // the right side and index 3 the bottom.
        Drawable[] drawables = getCompoundDrawables();
        // WithIntrinsicBounds sizes each drawable to its own intrinsic width and height.
        setCompoundDrawablesWithIntrinsicBounds(load(resId), drawables[1], drawables[2], drawables[3]);
    }

    /** Sets the right drawable (0 removes it); the other sides stay. */
    public void setVectorDrawableRight(@DrawableRes int resId) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], load(resId), drawables[3]);
    }

    /** Sets the bottom drawable (0 removes it); the other sides stay. */
    public void setVectorDrawableBottom(@DrawableRes int resId) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], load(resId));
    }

    private Drawable load(int resId) {
        // Resource id 0 maps to null, which clears that side.
        return resId == 0 ? null : AppCompatResources.getDrawable(getContext(), resId);
    }
}
