/*
 * Walks from the activity to its window, decor view, root insets and cutout, and returns 0 at the
 * first missing link. The result is the cutout's top safe inset in pixels.
 */
package com.talveren.salessystem.utils;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * 刘海屏高度：API 28+ 读取 DisplayCutout 的顶部安全区，无刘海或读取不到时返回 0（像素）。
 */
public class NotchUtils {

    public static int getNotchHeight(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        View decor = activity.getWindow() == null ? null : activity.getWindow().getDecorView();
        // getRootWindowInsets is null until the decor view is attached, so a call made before
        // that, such as in onCreate, returns 0.
        WindowInsets insets = decor == null ? null : decor.getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }
}
