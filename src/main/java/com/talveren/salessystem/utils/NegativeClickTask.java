/*
 * Deferred left-button action for TwoButtonDialogBinder. onAction passes the clicked tv_cancel
 * view to the negative listener, then dismisses. Closing therefore waits until the helper runs the
 * task, and a listener that throws leaves the dialog open.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

/**
 * 执行左边按钮的点击监听后关闭对话框
 */
public class NegativeClickTask implements ActionGuard.ActionCallback {
    public final TwoButtonDialogBinder binder;
    public final View.OnClickListener listener;
    public final View clickedView;
    public final CustomDialog dialog;

    public NegativeClickTask(final TwoButtonDialogBinder outer, final View.OnClickListener listener,
                             final View clickedView, final CustomDialog dialog) {
        this.binder = outer;
        this.listener = listener;
        this.clickedView = clickedView;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        listener.onClick(clickedView);
        dialog.dismiss();
    }
}
