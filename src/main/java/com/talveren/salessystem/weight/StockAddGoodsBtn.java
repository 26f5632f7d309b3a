/*
 * A FrameLayout that builds a centred MediumTextView labelled from the choose_goods string.
 * setBtnClick gives the same debouncing listener to both the frame and the text view.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ClickUtils;
import com.talveren.salessystem.R;

/**
 * The "add goods" button of the stock edit screens; its click is debounced.
 */
public class StockAddGoodsBtn extends FrameLayout {

    public final MediumTextView btnText;

    public StockAddGoodsBtn(Context context) {
        this(context, null);
    }

    public StockAddGoodsBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The label is created in code rather than inflated, and it fills the frame's width.
        btnText = new MediumTextView(context);
        btnText.setText(R.string.choose_goods);
        btnText.setGravity(Gravity.CENTER);
        addView(btnText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setBtnClick(ClickUtils.OnDebouncingClickListener listener) {
        // The label becomes clickable once it has a listener and then takes taps over itself.
        // Sharing one debouncing listener keeps the debounce across both targets.
        setOnClickListener(listener);
        btnText.setOnClickListener(listener);
    }
}
