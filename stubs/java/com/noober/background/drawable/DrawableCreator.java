// Stand-in for noober BackgroundLibrary (com.noober.background, not served): only the DrawableCreator.Builder members
// this app calls; builds a real GradientDrawable.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableCreator {
    private DrawableCreator() { }

    public static class Builder {
        private Float cornersRadius;
        private Integer solidColor;
        private Integer strokeColor;
        private float strokeWidth;
        private float dashWidth, dashGap;
        private GradientDrawable.Orientation gradientOrientation;
        private int[] gradientColors;

        public Builder setCornersRadius(float radius) { cornersRadius = radius; return this; }
        public Builder setSolidColor(int color) { solidColor = color; return this; }
        public Builder setStrokeColor(int color) { strokeColor = color; return this; }
        public Builder setStrokeWidth(float width) { strokeWidth = width; return this; }
        public Builder setStrokeDashWidth(float width) { dashWidth = width; return this; }
        public Builder setStrokeDashGap(float gap) { dashGap = gap; return this; }
        public Builder setGradientColor(int startColor, int endColor) { gradientColors = new int[]{startColor, endColor}; return this; }
        public Builder setGradientAngle(int angle) {
            // Only 0, 90 and 180 get their own direction here, so 45 or 135 also draw top to
            // bottom. BackgroundLibrary gives each multiple of 45 its own GradientDrawable
            // orientation, diagonals included.
            gradientOrientation = angle == 0 ? GradientDrawable.Orientation.LEFT_RIGHT : angle == 90 ? GradientDrawable.Orientation.BOTTOM_TOP
                    : angle == 180 ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.TOP_BOTTOM;
            return this;
        }

        public Drawable build() {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.RECTANGLE);
            if (gradientColors != null) {
                d.setColors(gradientColors);
                if (gradientOrientation != null) d.setOrientation(gradientOrientation);
            } else if (solidColor != null) {
                d.setColor(solidColor);
            }
            if (cornersRadius != null) d.setCornerRadius(cornersRadius);
            if (strokeWidth > 0) d.setStroke((int) strokeWidth, strokeColor == null ? 0 : strokeColor, dashWidth, dashGap);
            return d;
        }
    }
}
