/*
 * Static status bar helpers that mostly forward to StatusBarUtils2's own methods under several
 * alias names, so screens can call any of them through this class. The translucent aliases all
 * lead to setTranslucentStatusBar and the alpha overloads to setStatusBarColorWithAlpha. Only the
 * light-bar overload, the navigation bar height and full screen hold their own logic.
 */
package com.evralio.library_base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

/**
 * Status bar helpers under the name the screens use: StatusBarUtils2's members plus the
 * overloads and the bar operations they call.
 */
public class StatusBarUtils extends StatusBarUtils2 {

    public static int getNavigationBarHeight(Context context) {
        // Looks up the platform's own dimension by name; getIdentifier gives 0 when no such
        // resource exists, and the height is then reported as 0.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** Content drawn under a transparent status bar. */
    public static void initStatusBar(Activity activity) {
        setTranslucentStatusBar(activity);
    }

    public static void transparentStatusBar(Activity activity) {
        setTranslucentStatusBar(activity);
    }

    public static void setTranslucent(Activity activity) {
        setTranslucentStatusBar(activity);
    }

    public static void setup(Activity activity) {
        setTranslucentStatusBar(activity);
    }

    public static void setColor(Activity activity, int statusColor, int alpha) {
        setStatusBarColorWithAlpha(activity, statusColor, alpha);
    }

    public static void setStatusBarColor(Activity activity, int statusColor, int alpha) {
        setStatusBarColorWithAlpha(activity, statusColor, alpha);
    }

    /** Colours the bar; with lightBar the bar's icons and text are drawn dark. */
    public static void setStatusBarColor(Activity activity, int statusColor, boolean lightBar) {
        setStatusBarColor(activity, statusColor);
        View decor = activity.getWindow().getDecorView();
        // Starts from the decor's current flags so other system UI flags set earlier stay as they
        // are; only the light-status-bar bit is set or cleared.
        int flags = decor.getSystemUiVisibility();
        if (lightBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
