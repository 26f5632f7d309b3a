/*
 * Colors the status bar or makes it transparent, and switches fitsSystemWindows on the first child
 * of the content view so the layout either sits below the bar or draws under it.
 * setStatusBarColorWithAlpha darkens a color with blendColorWithAlpha before passing it to
 * setStatusBarColor, and getStatusBarHeight reads the system dimension for the bar.
 */
package com.evralio.library_base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.core.view.ViewCompat;

public class StatusBarUtils2 {
    public static final int noAlpha = 0;
    public static final int noColor = 0;

    public StatusBarUtils2() {
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the framework dimen by name; getIdentifier returns 0 when it does not exist,
        // and the height then stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }

        return result;
    }

    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        //获取ContentView
        ViewGroup contentView = activity.findViewById(Window.ID_ANDROID_CONTENT);

        // The translucent flag added here is cleared on the next call, so the window ends without
        // it; FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets setStatusBarColor take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        //需要设置这个 flag 才能设置状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);

        //获取ContentView的第一个子View，设置android:fitsSystemWindows=true
        View mChildView = contentView.getChildAt(0);
        // With fitsSystemWindows on, the first child is padded so that content starts below the
        // status bar.
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, true);
        }
    }

    /**
     * 设置状态栏颜色的渐变
     */
    public static void setStatusBarColorWithAlpha(Activity activity, int statusColor, int alpha) {
        setStatusBarColor(activity, blendColorWithAlpha(statusColor, alpha));
    }

    @ColorInt
    public static int blendColorWithAlpha(int color, int alpha) {
        //计算比例   alpha/255的范围是从0-1
        float ratio = 1 - alpha / 255f;

        // Each channel is scaled by 1 - alpha/255 and rounded, and the result is always opaque.
        // For color 0x336699 and alpha 51, the ratio is 0.8: 0x99 becomes 122, 0x66 becomes 82 and
        // 0x33 becomes 41, giving 0xFF29527A. Alpha 255 gives black, and alpha 0 keeps the color.
        int red = (int) ((color & 0xff) * ratio + 0.5);
        int green = (int) ((color >> 8 & 0xff) * ratio + 0.5);
        int blue = (int) ((color >> 16 & 0xff) * ratio + 0.5);
        //重新拼接新的颜色值
        return 0xff << 24 | blue << 16 | green << 8 | red;
    }

    public static void setTranslucentStatusBar(Activity activity) {
        setTranslucentStatusBarInternal(activity, true);
    }

    public static void setTranslucentStatusBarInternal(Activity activity, boolean hideStatusBarBackground) {
        Window window = activity.getWindow();
        ViewGroup contentView = activity.findViewById(Window.ID_ANDROID_CONTENT);
        //获取contentView 的第一个子view
        View mChildView = contentView.getChildAt(0);
        if (mChildView != null) {
            ViewCompat.setFitsSystemWindows(mChildView, false);
        }
        int statusBarHeight = getStatusBarHeight(activity);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); //需要设置这个 flag 才设置状态栏。
        if (hideStatusBarBackground) { //隐藏状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // With TRANSPARENT and alpha 0, every channel is 0, so this sets opaque black
            // (0xFF000000).
            window.setStatusBarColor(blendColorWithAlpha(Color.TRANSPARENT, 0));
        }
        // Insets are dispatched again so that the child's changed fitsSystemWindows takes effect.
        if (mChildView != null) { //如果没有 View，requestApplyInsets 会报错
            ViewCompat.requestApplyInsets(mChildView);
        }
    }
}
