/*
 * Builds selected/unselected color and drawable selectors and tints drawables, copying them first
 * so the tint does not spread to other users of the same image. tintDrawable relies on
 * copyDrawable for that copy, and setCompoundDrawableTint uses tintDrawable only below API 23,
 * where it cannot tint through the TextView itself.
 */
package com.evralio.library_base.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils {
    /**
     * @param colorSelected   选中的颜色
     * @param colorUnSelected 未选中的颜色
     * @return selector
     */
    public static ColorStateList createColorStateList(int colorSelected, int colorUnSelected) {
        // State sets are matched in order and the first match wins, so a selected view takes
        // colorSelected and every other view takes colorUnSelected.
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_selected},
                        new int[]{-android.R.attr.state_selected}
                },
                new int[]{
                        colorSelected,
                        colorUnSelected
                }
        );
    }


    /**
     * @param selectedDrawable   选中的Drawable
     * @param normalDrawable 未选中的Drawable
     * @return selector
     */
    public static StateListDrawable createCheckableDrawable(Drawable selectedDrawable, Drawable normalDrawable) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // Same order as the color list: the selected state is checked first, and normalDrawable
        // covers the not-selected case.
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, normalDrawable);
        return stateListDrawable;
    }


    @NonNull
    public static Drawable copyDrawable(@NonNull Drawable drawableToTint){
        // A drawable from the constant state is a separate instance, and mutate() then gives it
        // its own state, so tinting it leaves the passed drawable and others loaded from the same
        // resource untouched; without a constant state the passed drawable itself is wrapped and
        // mutated.
        Drawable.ConstantState constantState = drawableToTint.getConstantState();
        if (constantState != null){
            drawableToTint = constantState.newDrawable();
        }

        return DrawableCompat.wrap(drawableToTint).mutate();
    }

    public static Drawable createDrawableFromPath(String imagePath){
        // Drawable.createFromPath returns null when the path is null or the file cannot be
        // decoded.
        return Drawable.createFromPath(imagePath);
    }


    //给 TextView 的 Drawable 附着上颜色
    public static void setCompoundDrawableTint(Context context, TextView textView, Drawable drawable, int tint_color){
        // tint_color is a color resource id; on API 23 and up the TextView tints its compound
        // drawables itself, below that a tinted copy is made. Only the start/left slot is filled
        // and the other three are cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            textView.setCompoundDrawableTintList(ContextCompat.getColorStateList(context, tint_color));
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        }else{
            drawable = tintDrawable(drawable, ContextCompat.getColorStateList(context, tint_color));
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        }
    }



    public static Drawable tintDrawable (@NonNull Drawable drawableToTint, ColorStateList color) {
        drawableToTint = copyDrawable(drawableToTint);
        DrawableCompat.setTintList(drawableToTint, color);
        return drawableToTint;
    }

}
