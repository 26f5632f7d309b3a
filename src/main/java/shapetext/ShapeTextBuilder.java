/*
 * Builds a TextView whose background is a GradientDrawable; the constructor creates both and gives
 * them defaults of a white fill, 20 px text and dp padding. The chained setters change those same
 * two objects. build attaches the background and returns that one TextView, so repeated builds
 * give back the same instance.
 */
package shapetext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public class ShapeTextBuilder {

    public GradientDrawable background;
    public TextView textView;
    public Context mContext;

    public ShapeTextBuilder(Context context) {
        this.mContext=context;
        background=new GradientDrawable();
        textView=new TextView(mContext);
        initBackground();
        initTextStyle();
    }

    public TextView build(){
        textView.setBackgroundDrawable(background);
        return textView;
    }
    public final int dpToPx(float dip) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; at density
        // 2.75, 5 dp gives 13.75 + 0.5 = 14.25, so 14 px.
        return (int) (dip * density + 0.5f);
    }
    public final boolean isEmptyString(String string) {
        return TextUtils.isEmpty(string);
    }
    public final void initBackground(){
        background.setColor(mContext.getResources().getColor(android.R.color.white));
    }

    public final void initTextStyle(){
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,20);

        textView.setPadding(dpToPx(5f),dpToPx(1f),dpToPx(4f),dpToPx(1f));
    }

    public final int parseColor(String colorStr) {
        return Color.parseColor(colorStr);
    }

    /**
     * A null or empty string leaves the fill unchanged, and a string Color.parseColor cannot read
     * throws IllegalArgumentException to the caller.
     */
    public ShapeTextBuilder setSolidColor(String colorStr) {
        if (!isEmptyString(colorStr)) {
            background.setColor(parseColor(colorStr));
        }
        return this;
    }

    public void setDefaultCornerRadius(int radius) {
        background.setCornerRadius(ShapeTextBuilder.this.dpToPx(1f));
    }

    public ShapeTextBuilder setText(String text){
        if (!isEmptyString(text)) {
            textView.setText(text);
        }
        return this;
    }

    public ShapeTextBuilder setStrokeColor(String colorStr) {
        if (!isEmptyString(colorStr)) {
            // The stroke width is always 1 dp.
            background.setStroke(dpToPx(1f), parseColor(colorStr));
        }

        return this;
    }

    public ShapeTextBuilder setCornerRadius(int radius) {
        background.setCornerRadius(dpToPx(radius));

        return this;
    }

    public ShapeTextBuilder setTextColor(String textColor) {
        if (!isEmptyString(textColor)) {
            // Unlike the fill and stroke setters, this one swallows a bad color string, and the
            // text keeps its previous color.
            try {
                textView.setTextColor(parseColor(textColor));
            } catch (Exception e) {
            }
        }
        return this;
    }

    public ShapeTextBuilder setTextSize(int px) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,px);
        return this;
    }
}
