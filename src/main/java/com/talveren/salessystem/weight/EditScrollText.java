/*
 * An EditText that, while its content can scroll vertically, asks its parent to stop intercepting
 * touches so the text scrolls rather than the enclosing container, and releases that request when
 * the finger lifts.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class EditScrollText extends AppCompatEditText implements View.OnTouchListener {

    public EditScrollText(@NonNull Context context) {
        // This constructor does not call initTouchListener, so the parent-interception handling is
        // registered only by the two attribute constructors.
        super(context);
    }

    public EditScrollText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchListener();
    }

    public EditScrollText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchListener();
    }


    public final boolean isScrollable(EditText edt) {
        // -1 checks upward and 1 downward; either direction counts, so text that fits never blocks
        // the parent.
        return edt.canScrollVertically(-1) || edt.canScrollVertically(1);
    }

    public final void initTouchListener() {
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (isScrollable(this)) {
            // Sent on each event while the text can scroll; ACTION_UP clears it so the parent can
            // intercept the next gesture.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Not consumed here, so the EditText still handles the event
        return false;
    }

}
