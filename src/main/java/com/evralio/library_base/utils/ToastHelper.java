package com.evralio.library_base.utils;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.VisibleForTesting;

/**
 * A singleton that routes messages into ToastUtil's top-activity error display and remembers the
 * last one for tests.
 */
public class ToastHelper {

    public static Context appContext;
    public Toast toast;
    public TextView textView;
    public static ToastHelper instance;
    public static String lastMessage;

    /**
     * Double-checked locking on the ToastUtil class lock; instance is not volatile.
     */
    public static ToastHelper getInstance() {
        if (instance == null) {
            synchronized (ToastUtil.class) {
                if (instance == null) {
                    instance = new ToastHelper();
                }
            }
        }
        return instance;
    }

    public static void init(Context mContext) {
        // Must be called before showResId, which uses this context to resolve strings.
        appContext = mContext;
    }

    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }

    @VisibleForTesting
    public String getLastMessage() {
        return lastMessage;
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public void showResId(int messageId) {
        show(appContext.getString(messageId));
    }

    public void show(String content) {
        // Recorded before the empty check, so an empty message still becomes the last message.
        lastMessage = content;
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // 非主线程需要准备Looper才能显示
        boolean preparedLooper = false;
        if (!isMainThread() && Looper.myLooper() == null) {
            // Looper.prepare throws if this thread already has a Looper, so it is only called
            // when the worker thread has none.
            Looper.prepare();
            preparedLooper = true;
        }

        ToastUtil.showErrorOnTopActivity(content);

        if (preparedLooper) {
            // loop() runs the messages already queued on this thread, then returns because the
            // Looper has been asked to quit.
            Looper.myLooper().quitSafely();
            Looper.loop();
        }
    }
}
