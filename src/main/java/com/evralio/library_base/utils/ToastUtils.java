/*
 * Static toast entry points that all end in either Toaster or one platform Toast. Text messages
 * are dropped when null or empty, resource ids always go to Toaster, and the Context overloads
 * ignore their context.
 */
package com.evralio.library_base.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.hjq.toast.Toaster;

/**
 * The app's short toast facade: plain messages go through Toaster (an android Toast);
 * getInstance() gives the ToastHelper that shows errors on the top activity.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static ToastHelper getInstance() {
        return ToastHelper.getInstance();
    }

    public static void show(CharSequence message) {
        if (message != null && message.length() > 0) {
            Toaster.show(message);
        }
    }

    public static void show(int resId) {
        Toaster.show(resId);
    }

    public static void show(Context context, CharSequence message) {
        show(message);
    }

    public static void showShort(CharSequence message) {
        show(message);
    }

    public static void showToast(CharSequence message) {
        show(message);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showToast(Context context, CharSequence message) {
        show(message);
    }

    /** Shows the string for about duration milliseconds (a long toast when over 2 s). */
    public static void showToast(Activity activity, int duration, int resId) {
        showTimedToast(activity, duration, resId);
    }

    public static void showTimedToast(Activity activity, int duration, int resId) {
        if (activity == null) {
            // Without an activity the duration is dropped and Toaster shows the string.
            show(resId);
            return;
        }
        // Example: 3000 shows a long toast, while 2000 or less shows a short one; the duration is
        // used for nothing but this choice.
        Toast.makeText(activity, resId, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
