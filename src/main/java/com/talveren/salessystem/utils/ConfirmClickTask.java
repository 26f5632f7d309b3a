/*
 * Deferred confirm action for MessageConfirmDialogBinder. When onAction runs, it calls the
 * caller's listener with the clicked confirm view and then dismisses the dialog, so a listener
 * that throws leaves the dialog open.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

/**
 * 执行确定按钮的点击监听后关闭对话框
 */
public class ConfirmClickTask implements ActionGuard.ActionCallback {
    public final MessageConfirmDialogBinder binder;
    public final View.OnClickListener listener;
    public final View clickedView;
    public final CustomDialog dialog;

    public ConfirmClickTask(final MessageConfirmDialogBinder outer, final View.OnClickListener listener,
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
