/*
 * Puts a clear icon in the end compound-drawable slot and toggles it from two signals: focus
 * changes and text changes. The view registers itself as its own focus listener and text watcher
 * in init(). Callers who need focus events must therefore use setMyFocusChangeListener, which
 * receives them after the icon is updated. A tap is treated as a tap on the icon by comparing its
 * x position against the end padding edge. The check honours right-to-left layout.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Edit text with a clear icon at its end: the icon shows while the field has focus and text, and a
 * tap on it empties the field. Focus changes are also handed to the listener set with
 * setMyFocusChangeListener (the view keeps its own focus listener for the icon).
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    public interface FocusChangeListener {
        void onFocusChange(View v, boolean hasFocus);
    }

    public Drawable clearDrawable;
    public FocusChangeListener myFocusChangeListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // Index 2 of the relative compound drawables is the end slot. A drawableEnd set in XML
        // becomes the icon, otherwise the system clear icon is used.
        Drawable end = getCompoundDrawablesRelative()[2];
        clearDrawable = end != null ? end : ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            // The icon is a square 1.2 times the text size. For example, 40px text gives a 48px
            // icon.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        setClearIconVisible(false);
        // The view is its own focus listener, so a later setOnFocusChangeListener call from
        // outside would replace it and stop the icon updates.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    public void setMyFocusChangeListener(FocusChangeListener listener) {
        this.myFocusChangeListener = listener;
    }

    public void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Only the end slot changes; the start, top and bottom drawables are passed back as they
        // were.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finger lift counts, and only while the icon is currently shown in the end slot.
        if (event.getAction() == MotionEvent.ACTION_UP && clearDrawable != null
                && getCompoundDrawablesRelative()[2] != null) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The hit zone is the icon width plus the drawable padding, measured in from the end
            // padding edge. For example, at width 600, right padding 20, icon 48 and padding 8,
            // any x of 524 or more clears the field.
            int iconWidth = clearDrawable.getBounds().width() + getCompoundDrawablePadding();
            boolean onIcon = rtl ? x <= getPaddingLeft() + iconWidth
                    : x >= getWidth() - getPaddingRight() - iconWidth;
            if (onIcon) {
                // Clearing fires onTextChanged, which hides the icon while the field is focused.
                // Returning true consumes the tap so the cursor does not move.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Editable text = getText();
        // The icon needs both focus and non-empty text. Losing focus always hides it.
        setClearIconVisible(hasFocus && text != null && text.length() > 0);
        if (myFocusChangeListener != null) {
            myFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set while the field is unfocused never shows the icon.
        if (hasFocus()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
