/*
 * Resizes an activity's content view when the soft keyboard covers part of the window. It takes
 * the first child of the content frame and records that child's height on the first layout pass.
 * On each later pass, it compares the visible window height with the root view height. When more
 * than a quarter is hidden, the child's height shrinks to the visible height plus extraPadding;
 * otherwise it goes back to the recorded height.
 */
package com.evralio.library_base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * - 该类用于因全屏模式（Full-screen，系统不负责适配）而产生的软键盘弹出重绘界面的问题
 * - 解决方案原理：当有软键盘弹出来时，修改屏幕的高度，使滚动变得有效
 * - 在 onCreate 方法中调用
 * SoftKeyboardResizer.assistActivity(this);
 */

public class SoftKeyboardResizer {
    public View contentView;
    /**
     * True until the first layout callback records originalHeight, so later keyboard-shrunk
     * heights never replace it.
     */
    public boolean needsResize = true;
    /**
     * 完整显示的高度
     */
    public int originalHeight;
    /**
     * Starts at 0, so the first callback always counts as a change and applies a height.
     */
    public int usableHeightPrevious;
    public FrameLayout.LayoutParams contentLayoutParams;

    /**
     * 修复底边上移距离不合理（如键盘弹出区域底端顶高）导致输入框被挡住
     */
    public int extraPadding = 0;

    /**
     * The instance is not kept here; the registered listener holds it through the view tree
     * observer.
     */
    public static void assistActivity(Activity activity) {
        new SoftKeyboardResizer(activity);
    }

    public SoftKeyboardResizer(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);

        // The listener is not invoked during registration, so contentLayoutParams, assigned
        // afterwards, is set before the first callback.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (needsResize) {
                    originalHeight = contentView.getHeight();
                    needsResize = false;
                }
                possiblyResizeContent();
            }
        });
        // The cast holds because the child's parent is the content FrameLayout.
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 可用高度
     */
    public final int computeUsableHeight() {
        Rect contentRect = new Rect();
        contentView.getWindowVisibleDisplayFrame(contentRect);
        return contentRect.bottom - contentRect.top;
    }

    /**
     * Example: root 2000 and visible 1200 give a difference of 800, which exceeds 2000/4 = 500, so
     * the height becomes 1200 + extraPadding. Visible 1900 gives a difference of 100, which
     * restores originalHeight.
     */
    public final void possiblyResizeContent() {
        int usableHeightNew = computeUsableHeight();
        if (usableHeightNew != usableHeightPrevious) {
            int heightNow = contentView.getRootView().getHeight();
            int heightDifferent = heightNow - usableHeightNew;
            // 高度差超过四分之一屏视为软键盘弹出
            if (heightDifferent > (heightNow / 4)) {
                contentLayoutParams.height = heightNow - heightDifferent + extraPadding;
            } else {
                contentLayoutParams.height = originalHeight;
            }
            contentView.requestLayout();
            // Updated only after a change, so identical layouts do not keep requesting layout.
            usableHeightPrevious = usableHeightNew;
        }
    }
}
