// Stand-in for RWidgetHelper (com.ruffian.library.widget, not served): only what this app uses; the views draw the background given by their helper.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Builds a view's background from colours, border and corner radius (normal, pressed, selected,
 * unable states). Values come from the res-auto attributes of the same names when the layout sets
 * them (background_normal, border_color_normal, border_width_normal, corner_radius, ...).
 */
public class RBaseHelper<T extends View> {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    protected final T mView;
    protected final Context mContext;
    private Integer bgNormal, bgPressed, bgSelected, bgUnable, bgChecked;
    private int borderColorNormal, borderColorPressed, borderColorSelected, borderColorUnable;
    private int borderWidthNormal, borderWidthPressed, borderWidthSelected, borderWidthUnable;
    private float cornerRadius = -1, cornerTopLeft, cornerTopRight, cornerBottomLeft, cornerBottomRight;

    public RBaseHelper(Context context, T view, AttributeSet attrs) {
        mContext = context;
        mView = view;
        if (attrs != null) {
            bgNormal = color(attrs, "background_normal");
            bgPressed = color(attrs, "background_pressed");
            bgSelected = color(attrs, "background_selected");
            bgUnable = color(attrs, "background_unable");
            bgChecked = color(attrs, "background_checked");
            Integer c = color(attrs, "border_color_normal");
            borderColorNormal = c == null ? 0 : c;
            c = color(attrs, "border_color_pressed");
            borderColorPressed = c == null ? borderColorNormal : c;
            c = color(attrs, "border_color_selected");
            borderColorSelected = c == null ? borderColorNormal : c;
            c = color(attrs, "border_color_unable");
            borderColorUnable = c == null ? borderColorNormal : c;
            borderWidthNormal = (int) dimen(attrs, "border_width_normal", 0);
            borderWidthPressed = (int) dimen(attrs, "border_width_pressed", borderWidthNormal);
            borderWidthSelected = (int) dimen(attrs, "border_width_selected", borderWidthNormal);
            borderWidthUnable = (int) dimen(attrs, "border_width_unable", borderWidthNormal);
            cornerRadius = dimen(attrs, "corner_radius", -1);
            cornerTopLeft = dimen(attrs, "corner_radius_top_left", 0);
            cornerTopRight = dimen(attrs, "corner_radius_top_right", 0);
            cornerBottomLeft = dimen(attrs, "corner_radius_bottom_left", 0);
            cornerBottomRight = dimen(attrs, "corner_radius_bottom_right", 0);
        }
        if (hasBackground()) view.post(this::apply);
    }

    /**
     * Attributes are read straight from the layout's AttributeSet by name. Values given only
     * through a style or theme are therefore never seen here, unlike the library, which reads its
     * attributes as styled attributes.
     */
    private Integer color(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            try {
                return mContext.getResources().getColor(res, mContext.getTheme());
            } catch (RuntimeException e) {
                return null;
            }
        }
        String v = attrs.getAttributeValue(NS, name);
        if (v == null || !v.startsWith("#")) return null;
        try {
            return android.graphics.Color.parseColor(v);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Only a resource reference or a literal ending in dip, dp or px is understood, and a bare
     * number counts as dp. For example, "12sp" fails Float.parseFloat and gives def, whereas the
     * library resolves every dimension unit.
     */
    private float dimen(AttributeSet attrs, String name, float def) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            try {
                return mContext.getResources().getDimension(res);
            } catch (RuntimeException e) {
                return def;
            }
        }
        String v = attrs.getAttributeValue(NS, name);
        if (v == null) return def;
        try {
            float dm = mContext.getResources().getDisplayMetrics().density;
            if (v.endsWith("dip")) return Float.parseFloat(v.substring(0, v.length() - 3)) * dm;
            if (v.endsWith("dp")) return Float.parseFloat(v.substring(0, v.length() - 2)) * dm;
            if (v.endsWith("px")) return Float.parseFloat(v.substring(0, v.length() - 2));
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(v), mContext.getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private boolean hasBackground() {
        return bgNormal != null || bgPressed != null || bgSelected != null || bgUnable != null || bgChecked != null
                || borderWidthNormal > 0 || cornerRadius > 0;
    }

    private GradientDrawable shape(Integer color, int borderWidth, int borderColor) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color == null ? 0 : color);
        if (borderWidth > 0) d.setStroke(borderWidth, borderColor);
        if (cornerRadius >= 0) {
            d.setCornerRadius(cornerRadius);
        } else {
            d.setCornerRadii(new float[]{cornerTopLeft, cornerTopLeft, cornerTopRight, cornerTopRight,
                    cornerBottomRight, cornerBottomRight, cornerBottomLeft, cornerBottomLeft});
        }
        return d;
    }

    /** Builds and sets the background from the current values. */
    protected void apply() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(bgUnable != null ? bgUnable : bgNormal, borderWidthUnable, borderColorUnable));
        states.addState(new int[]{android.R.attr.state_pressed}, shape(bgPressed != null ? bgPressed : bgNormal, borderWidthPressed, borderColorPressed));
        states.addState(new int[]{android.R.attr.state_checked}, shape(bgChecked != null ? bgChecked : (bgSelected != null ? bgSelected : bgNormal), borderWidthSelected, borderColorSelected));
        states.addState(new int[]{android.R.attr.state_selected}, shape(bgSelected != null ? bgSelected : bgNormal, borderWidthSelected, borderColorSelected));
        states.addState(new int[]{}, shape(bgNormal, borderWidthNormal, borderColorNormal));
        mView.setBackground(states);
    }

    public RBaseHelper<T> setBackgroundColorNormal(int color) { bgNormal = color; apply(); return this; }
    public RBaseHelper<T> setBackgroundColorPressed(int color) { bgPressed = color; apply(); return this; }
    public RBaseHelper<T> setBackgroundColorSelected(int color) { bgSelected = color; apply(); return this; }
    public RBaseHelper<T> setBackgroundColorUnable(int color) { bgUnable = color; apply(); return this; }
    public RBaseHelper<T> setBackgroundColorChecked(int color) { bgChecked = color; apply(); return this; }
    public RBaseHelper<T> setBorderColorNormal(int color) { borderColorNormal = color; apply(); return this; }
    public RBaseHelper<T> setBorderColorSelected(int color) { borderColorSelected = color; apply(); return this; }
    public RBaseHelper<T> setBorderWidthNormal(int width) { borderWidthNormal = width; apply(); return this; }
    public RBaseHelper<T> setBorderWidthSelected(int width) { borderWidthSelected = width; apply(); return this; }
    public RBaseHelper<T> setCornerRadius(float radius) { cornerRadius = radius; apply(); return this; }

    public int getBackgroundColorNormal() { return bgNormal == null ? 0 : bgNormal; }
    public int getBorderColorNormal() { return borderColorNormal; }
    public int getBorderWidthNormal() { return borderWidthNormal; }
    public float getCornerRadius() { return cornerRadius; }
}
