/*
 * A text view with font padding off that tightens its height further. Unless the height spec is
 * exact, it measures its text in a spare TextView and subtracts the gap a one-line TextView of the
 * same text size has above that size. It then adds back its own vertical padding. Drawing is
 * shifted up by a sixth of that gap.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class NoPaddingTextView extends AppCompatTextView {

    public int extraPadding;

    public NoPaddingTextView(Context context) {
        super(context);
        initFontPadding();
    }

    public NoPaddingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFontPadding();
    }

    public final void initFontPadding() {
        setIncludeFontPadding(false);
    }

    /**
     * 测量文字高度
     *
     * @param string 文字
     * @param width  测量文字的宽
     * @return 文字高度
     */
    public final int measureTextHeight(String string, int width) {
        // The width argument is used as a raw measure spec and 0 as an unspecified height. The
        // spare view keeps default font padding, so its height includes it.
        float textSize = getTextSize();
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(string);
        textView.measure(width, 0);
        return textView.getMeasuredHeight();
    }

    private int getAdditionalPadding() {
        float textSize = getTextSize();
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setLines(1);
        textView.measure(0, 0);
        // Example: text size 40px and a one-line height of 53px give 13. A zero or negative gap
        // keeps the previous extraPadding.
        float padding = textView.getMeasuredHeight() - textSize;
        if (padding > 0) {
            extraPadding = (int) padding;
        }
        return extraPadding;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Integer division: a gap of 13 shifts the text up 2px.
        canvas.translate(0, -extraPadding / 6);
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        extraPadding = getAdditionalPadding();
        int height = heightMeasureSpec;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            String rawText = getText().toString();
            height = measureTextHeight(rawText, widthMeasureSpec);
            // Example: a measured height of 53, a gap of 13 and padding of 4 top and bottom give
            // an exact height of 48.
            height -= extraPadding;
            height += getPaddingTop() + getPaddingBottom();
            height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, height);
    }

}
