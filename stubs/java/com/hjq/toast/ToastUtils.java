/* Stand-in for Toaster (com.hjq.toast, not served by the registry): only the members this app calls; toasts are really shown through android.widget.Toast. */
package com.hjq.toast;

import android.app.Application;

import com.hjq.toast.config.IToastStyle;

/** The older name of Toaster. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void init(Application application, IToastStyle<?> style) {
        Toaster.init(application, style);
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        Toaster.setGravity(gravity, xOffset, yOffset);
    }

    public static void show(CharSequence text) {
        Toaster.show(text);
    }

    public static void show(int id) {
        Toaster.show(id);
    }
}
