// Stand-in for ShadowLayout (com.github.lihangleo2:ShadowLayout, com.lihang, not served): a FrameLayout with a rounded,
// elevated background (res-auto attributes hl_cornerRadius, hl_layoutBackground, hl_shadowColor read when set).
package com.lihang;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) return;
        int bgRes = attrs.getAttributeResourceValue(NS, "hl_layoutBackground", 0);
        String bg = attrs.getAttributeValue(NS, "hl_layoutBackground");
        float radius = 0;
        int radiusRes = attrs.getAttributeResourceValue(NS, "hl_cornerRadius", 0);
        try {
            if (radiusRes != 0) radius = getResources().getDimension(radiusRes);
            Integer color = null;
            if (bgRes != 0) color = getResources().getColor(bgRes, context.getTheme());
            else if (bg != null && bg.startsWith("#")) color = android.graphics.Color.parseColor(bg);
            if (color != null || radius > 0) {
                GradientDrawable d = new GradientDrawable();
                d.setColor(color == null ? android.graphics.Color.WHITE : color);
                d.setCornerRadius(radius);
                setBackground(d);
                // A fixed 4dp system elevation stands in for the shadow, and hl_shadowColor is
                // never read, unlike ShadowLayout, which draws its own shadow from its shadow
                // attributes.
                setElevation(4 * getResources().getDisplayMetrics().density);
            }
        } catch (RuntimeException ignore) {
            // a drawable background reference: keep the layout's own background
        }
    }
}
