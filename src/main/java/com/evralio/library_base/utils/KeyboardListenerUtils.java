/*
 * Detects the soft keyboard showing and hiding for an Activity or Dialog. The constructor finds
 * the window's content view and window, then registers itself for global layout passes on that
 * view. On each pass, onGlobalLayout subtracts the bottom of the window's visible frame from the
 * real screen height and treats a gap above minKeyboardHeight as an open keyboard. The listener is
 * called only when that state flips, and removeListener detaches the layout hook.
 */
package com.evralio.library_base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public class KeyboardListenerUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    public static final String TAG = "KeyboardChangeListener";
    public View contentView; // 用于获取内容根视图
    public Window window;

    /**
     * Pixel threshold. With a screen height of 2400, a visible bottom of 1500 gives 900, which is
     * above 300, so the keyboard counts as shown; a visible bottom of 2280 gives 120, so it counts
     * as hidden.
     */
    public static final int minKeyboardHeight = 300;
    /**
     * Starts false, so a first layout pass with no keyboard fires no callback.
     */
    public boolean keyboardShowing = false; // 键盘是否显示
    public KeyboardStateListener listener; // 监听

    public static KeyboardListenerUtils bindActivity(Activity activity){
        return new KeyboardListenerUtils(activity);
    }

    public static KeyboardListenerUtils bindDialog(Dialog dialog){
        return new KeyboardListenerUtils(dialog);
    }

    // 处理 activity 和 dialog 的入口逻辑
    public KeyboardListenerUtils(Object context) {
        // A null context, like any type other than Activity or Dialog, leaves both fields null;
        // nothing is registered, and onGlobalLayout and removeListener then do nothing.
        if (context == null) {
            return;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            this.contentView = findContentViewFromActivity(activity);
            this.window = activity.getWindow(); // 获取 window 用于后续计算
        } else if (context instanceof Dialog) {
            Dialog dialog = (Dialog) context;
            this.contentView = findContentViewFromDialog(dialog);
            this.window = dialog.getWindow();
        }
        // 只有当 contentView 和 window 都获取到时，才注册监听器
        if (contentView != null && window != null) {
            registerListener();
        }
    }

    // 注册监听者
    public final void registerListener() {
        // Requires a non-null contentView; the constructor only calls this after checking both
        // fields.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    // 移除监听者
    public void removeListener() {
        if (contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    public final View findContentViewFromActivity(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public final View findContentViewFromDialog(Dialog dialog) {
        return dialog.findViewById(android.R.id.content);
    }

    // 获取屏幕的真实高度（包括虚拟导航栏等）
    public final int getScreenHeight() {
        // Needs a non-null window; onGlobalLayout checks for this before calling.
        Display display = window.getWindowManager().getDefaultDisplay();
        // 使用 getRealSize() 获取包含虚拟导航栏在内的完整屏幕高度
        Point point = new Point();
        display.getRealSize(point);
        return point.y;
    }

    public void setKeyboardListener(KeyboardStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        if (contentView != null && window != null) {
            int contentHeight = contentView.getHeight();
            // A view that has not been measured yet reports height 0; skipping it avoids a state
            // change before the first real layout.
            if (contentHeight == 0) {
                return;
            }

            // 屏幕真实高度
            int screenHeight = getScreenHeight();

            // 键盘高度 = 屏幕高度 - 可视区域底部位置
            Rect rect = new Rect();
            window.getDecorView().getWindowVisibleDisplayFrame(rect);
            // The bottom of the visible frame moves up when the keyboard opens, so this difference
            // grows with the keyboard's height.
            int keyboardHeight = screenHeight - rect.bottom;

            // Without a listener the state flag is not updated either, so a listener set later is
            // compared against the last recorded state.
            if (listener != null) {
                // 如果有添加键盘状态监听器
                if (keyboardHeight > minKeyboardHeight) {
                    // 键盘显示：状态变化时回调
                    if (keyboardShowing != true) {
                        keyboardShowing = true;
                        listener.onKeyboardStateChanged(true, keyboardHeight);
                    }
                } else {
                    // 键盘收回
                    if (keyboardShowing != false) {
                        keyboardShowing = false;
                        listener.onKeyboardStateChanged(false, keyboardHeight);
                    }
                }
            }
        }
    }

    public interface KeyboardStateListener {

        // 键盘状态监听
        void onKeyboardStateChanged(boolean isShow, int keyboardHeight);
    }

}
