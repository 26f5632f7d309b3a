/*
 * A button that can swallow presses arriving too soon after the last accepted one, and can thicken
 * its text by stroking the glyph outlines. The constructors read both settings from XML attributes
 * once and apply the paint style right away. onTouchEvent then checks the fields on every down
 * event.
 */
package com.evralio.library_base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evralio.library_base.R;

/**
 * @ 类功能描述：1.防止快速点击  2.加粗字体
 */
public class GreeButton extends androidx.appcompat.widget.AppCompatButton {

    public static final String TAG = "GreeButton";

    public GreeButton(@NonNull Context context) {
        this(context, null);
    }

    public GreeButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GreeButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);


    }


    public final void loadAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GreeButton);
        // The interval is in milliseconds. When the attribute is absent it falls back to
        // DEFAULT_INTERVAL (1000 ms), not to the field's initial 0.
        quickInterval = ta.getInteger(R.styleable.GreeButton_quick_interval, DEFAULT_INTERVAL);
        banQuickPress = ta.getBoolean(R.styleable.GreeButton_ban_quick_press, false);
        // A width of 0 or less means no bold stroke.
        boldWidth = ta.getFloat(R.styleable.GreeButton_gree_bold_width, 0);
        ta.recycle();

        // This must run after boldWidth is read, because the paint style is chosen from it.
        applyBoldStyle();

    }

    public final void applyBoldStyle() {
        Paint paint = getPaint();
        // FILL_AND_STROKE draws a stroke centred on each glyph outline on top of the fill, so
        // every edge grows by half of boldWidth.
        if (boldWidth > 0) {
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setStrokeWidth(boldWidth);
        } else {
            // Resetting to a plain fill lets a later call with boldWidth 0 undo an earlier bold.
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
        }
    }


    public int quickInterval = 0;
    public static final int DEFAULT_INTERVAL = 1000; //单位毫秒，默认1000毫秒
    /**
     * Because this starts at 0, the first press always passes the interval check.
     */
    public long lastClickTime = 0;
    public boolean banQuickPress = false;
    public float boldWidth = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (banQuickPress) {
                // Example with quickInterval 1000: a press is accepted at t=5000. A down at 5600
                // gives 600 < 1000 and is swallowed. A down at 6100 passes and sets lastClickTime
                // to 6100. Rejected presses do not move the window.
                if (System.currentTimeMillis() - lastClickTime < quickInterval) {
                    Log.d(TAG, "GreeButton快速点击事件被拦截");
                    // The down event is consumed without reaching super, so no press or click
                    // starts from this gesture.
                    return true;
                } else {
                    lastClickTime = System.currentTimeMillis();
                }
            }
        }

        return super.onTouchEvent(event);
    }
}
