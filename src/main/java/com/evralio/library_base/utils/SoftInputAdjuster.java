/*
 * Resizes an Activity's content view to track the visible window area, so the layout shrinks while
 * the soft keyboard is open. The constructor takes the first child of the android.R.id.content
 * frame, hooks a global layout listener that calls adjustContentHeight, and caches that child's
 * FrameLayout.LayoutParams. The static helpers only create an instance; the registered listener
 * holds the reference to it.
 */
package com.evralio.library_base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class SoftInputAdjuster {
    public View contentView;      // 内容 FrameLayout 的第一个子视图
    public int previousDisplayHeight = 0;
    public boolean adjusted;
    public FrameLayout.LayoutParams layoutParams;

    public SoftInputAdjuster(Activity activity, boolean fullScreen) {
        // The content view must be a FrameLayout that already has a child, for example after
        // setContentView; otherwise the cast or the later calls fail.
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // 视图树监听器
        ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
        // The callback runs on a later layout pass, after the constructor has stored layoutParams,
        // so adjustContentHeight sees them set.
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 调整内容视图高度
                adjustContentHeight(fullScreen);
            }
        });
        // 获得内容视图布局参数
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public static void assistWindow(Activity activity) {
        new SoftInputAdjuster(activity,false);
    }

    public static void assistWindowFullScreen(Activity activity, boolean fullScreen) {
        new SoftInputAdjuster(activity,fullScreen);
    }

    // 获得可用显示度高
    public final int getVisibleHeight(boolean fullScreen) {
        Rect rect = new Rect();
        // 获得可视显示区域
        contentView.getWindowVisibleDisplayFrame(rect);
        // 全屏时直接取可视区域底部
        if (fullScreen) {
            // In full screen the top of the frame is not subtracted, so the height is measured
            // from the top of the screen.
            return rect.bottom;
        }
        return rect.bottom - rect.top;
    }

    // 调整内容视图高度
    public final void adjustContentHeight(boolean fullScreen) {
        // 调整内容视图高度
        int visibleHeight = getVisibleHeight(fullScreen);
        // requestLayout causes another layout pass, and this check stops that pass from resizing
        // again when nothing changed.
        if (visibleHeight != previousDisplayHeight) {
            // 获得root根视图
            int rootRootHeight = contentView.getRootView().getHeight();
            int heightDiff = rootRootHeight - visibleHeight;
            // With a root height of 2000 and a visible height of 1200, the difference is 800,
            // which is above 500, so the content height becomes 1200; a visible height of 1900
            // gives 100, so the height is restored to 2000.
            if (heightDiff > rootRootHeight / 4) {  // 键盘是否弹出
                layoutParams.height = rootRootHeight - heightDiff;
            } else {
                layoutParams.height = rootRootHeight;
            }
            contentView.requestLayout();
            // Recorded only after resizing, so the next pass with the same visible height is
            // skipped.
            previousDisplayHeight = visibleHeight;
        }
    }

}
