/*
 * Carries the right-button listener and the clicked view from ActivityDialogBinder so that the
 * listener runs when onAction is called. It never dismisses the dialog; the binder does that after
 * handing the task over.
 */
package com.talveren.salessystem.utils;

import android.view.View;

/**
 * 执行右边按钮的点击监听
 */
public class ActivityRightClickTask implements ActionGuard.ActionCallback {
    public final ActivityDialogBinder binder;
    public final View.OnClickListener listener;
    public final View clickedView;

    public ActivityRightClickTask(final ActivityDialogBinder outer,
                                  final View.OnClickListener rightListener, final View clickedView) {
        this.binder = outer;
        this.listener = rightListener;
        this.clickedView = clickedView;
    }

    @Override
    public void onAction() {
        listener.onClick(clickedView);
    }
}
