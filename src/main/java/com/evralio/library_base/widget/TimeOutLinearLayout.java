/*
 * Linear layout that runs a one-minute countdown on its own handler and shows a network-timeout
 * toast when it expires. startTimeout resets the count and queues the first tick a second later,
 * each tick reposts itself until 60 seconds have been counted, and cancelTimeout or detaching from
 * the window drops the pending tick.
 */
package com.evralio.library_base.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evralio.library_base.utils.ToastHelper;

import java.lang.ref.WeakReference;

public class TimeOutLinearLayout  extends LinearLayout {

    public static final String TAG = "TimeOutLinearLayout##";

    public static class LayoutHandler extends Handler {
        public final WeakReference<TimeOutLinearLayout> layoutRef;

        public LayoutHandler(TimeOutLinearLayout refreshLayout) {
            layoutRef = new WeakReference<>(refreshLayout);
        }

        @Override
        public void handleMessage(Message msg) {
            TimeOutLinearLayout mRefreshLayout = layoutRef.get();
        }
    }

    public LayoutHandler handler = new LayoutHandler(this);
    /**
     * Counts up in 1000 ms steps, one per tick; only startTimeout resets it to 0.
     */
    public int elapsedMillis; // 已过时间
    // 定时任务
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            elapsedMillis += 1000;
            // The first tick runs 1 s after start, so the 60th tick reaches 60000 and the toast
            // appears about a minute after startTimeout.
            if (elapsedMillis >= 60000) {
                handler.removeCallbacks(timeoutRunnable);
                ToastHelper.getInstance().show("访问网络超时，请检查您的网络状态");
            } else {
                handler.postDelayed(timeoutRunnable, 1000);
            }
        }
    };

    /**
     * 取消计时超时
     */
    public void cancelTimeout() {
        handler.removeCallbacks(timeoutRunnable);
    }

    /**
     * 开始计时超时
     */
    public void startTimeout(boolean isStartLoading) {
        // With false nothing changes, and a countdown already running keeps going.
        if (isStartLoading) {
            elapsedMillis = 0;
            // Dropping the queued tick first keeps a single chain alive; otherwise a restart would
            // add 2000 ms per second.
            handler.removeCallbacks(timeoutRunnable);
            handler.postDelayed(timeoutRunnable, 1000);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(timeoutRunnable);
        handler.removeCallbacksAndMessages(null);
    }

    public TimeOutLinearLayout(Context context) {
        super(context);
    }

    public TimeOutLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeOutLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TimeOutLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
