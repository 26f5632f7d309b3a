package com.evralio.library_base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 解决 当输入法弹出时,布局被覆盖的问题
 * <p>
 * 在Activity的 onCreate() 中调用一下代码
 * AndroidBug5497Workaround.assistActivity(this);
 */
public class AndroidBug5497Workaround {

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always sees a change and sets an explicit height on
     * the child.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        // Must run after setContentView. With no child in the content frame, getChildAt(0) returns
        // null and the next line throws NullPointerException.
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // The anonymous listener holds a reference to this instance, which keeps it alive even
        // though assistActivity discards it.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            // Root view height, which includes the area the keyboard covers, unlike the visible
            // frame.
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            // 键盘打开 状态  键盘的尺寸（水平或高度）的计算为屏幕高度减去内容区域高度
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A shrink of more than a quarter of the root height counts as the keyboard being
            // open. For example, with root 2000 and visible 1200, the difference is 800, which is
            // more than 500, so the height becomes 1200. With visible 1900, the difference is 100,
            // so the height is reset to 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            // requestLayout applies the new height. Storing usableHeightPrevious means the layout
            // pass this triggers sees no change and does not resize again.
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the visible part of the window, which excludes whatever the keyboard and
        // system bars hide.
        return (r.bottom - r.top);
    }

}
