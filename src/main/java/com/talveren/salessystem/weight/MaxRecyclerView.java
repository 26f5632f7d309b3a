/*
 * A RecyclerView measured with an effectively unlimited height, so it sizes itself to all of its
 * rows instead of scrolling. When the intercept flag is set, both touch hooks return false, and
 * neither intercepts nor handles any gesture.
 */
package com.talveren.salessystem.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view that measures all its rows (for use inside a scrolling parent or a list item).
 * With setIntercept(true) it takes no touches itself, so taps and scrolls go to the parent (for
 * example the list item that holds it).
 */
public class MaxRecyclerView extends RecyclerView {

    public boolean intercept = false;

    public MaxRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // AT_MOST with a huge size lets the view grow to its full content height. Shifting right
        // by two keeps the value clear of the two mode bits of a MeasureSpec. The width spec is
        // passed through unchanged.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning false from both hooks leaves every event unconsumed, so it passes back to the
        // parent's own touch handling.
        if (intercept) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (intercept) {
            return false;
        }
        return super.onTouchEvent(e);
    }
}
