/*
 * A plain view consumes every touch event it receives and passes each one to an optional listener.
 * Laid over other views, it keeps touches from reaching what lies beneath.
 */
package com.evralio.library_base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InterceptAllTouchView extends View {

    public InterceptAllTouchView(Context context) {
        super(context);
    }

    public InterceptAllTouchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptAllTouchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When no listener is set, events are still consumed.
        if (interceptListener != null) {
            interceptListener.onInterceptTouch(event);
        }
        // Returning true on the down event makes this view the target for the whole gesture, so
        // the listener also sees the move and up events.
        return true;
    }

    public OnInterceptAllTouchListener interceptListener;

    public void setOnInterceptAllTouchListener(OnInterceptAllTouchListener listener) {
        this.interceptListener = listener;
    }

    public interface OnInterceptAllTouchListener {
        void onInterceptTouch(MotionEvent event);
    }


}
