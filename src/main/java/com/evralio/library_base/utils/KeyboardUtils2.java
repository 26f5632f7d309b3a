/*
 * Shows, hides and toggles the soft keyboard through InputMethodManager, and judges whether it is
 * open by comparing window sizes. isKeyboardShowing calls getNavigationBarHeight to add the
 * navigation bar back onto the visible area before comparing.
 */
package com.evralio.library_base.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils2 {

    /**
     * 显示键盘
     */
    public static void showKeyboard(Activity activity){
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm!=null && activity.getWindow()!=null){
            // The decor view is passed as the target view, with SHOW_FORCED.
            imm.showSoftInput(
                    activity.getWindow().getDecorView(),
                    InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(Activity activity){
        InputMethodManager imm = (InputMethodManager)
                activity.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hiding needs the window token of the focused view, so with no focused view nothing
        // happens.
        if (imm != null && activity.getCurrentFocus() != null){
            imm.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(),
                    0);
        }
    }

    /**
     * 判断键盘是否打开
     */
    public static boolean isKeyboardShowing(Activity activity) {
        int contentViewHeight = activity.getWindow().getDecorView().getHeight();

        Rect rect = new Rect();
        View decorView = activity.getWindow().getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);

        // if more than 2/3 of the screen, its probably a keyboard...
        return contentViewHeight * 2/3 > rect.bottom + getNavigationBarHeight(activity);
    }

    /**
     * 返回导航栏的高度，否则返回零
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static int getNavigationBarHeight(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();

        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;

        // getRealMetrics is only available with API 17 and +
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        int realHeight = metrics.heightPixels;
        // getMetrics gives the usable height and getRealMetrics the full display height; for
        // example, 2340 real and 2210 usable give 130, and equal heights give 0.
        if (realHeight > usableHeight)
            return realHeight - usableHeight;
        else
            return 0;
    }

    /**
     * 开关键盘
     */
    public static void toggleKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm!=null){
            // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 例如EditText来获取焦点
     * 使用
     *  KeyboardUtils2.showKeyboardForView(activity, editText);
     */
    public static void showKeyboardForView(Context mContext, EditText v){
        //弹出软键盘的代码
        if (mContext!=null && v!= null){
            InputMethodManager inputManager = (InputMethodManager)
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE);

            // The manager is used here without the null check the other methods make.
            inputManager
                    .showSoftInput(v, 0);
        }
    }
}
