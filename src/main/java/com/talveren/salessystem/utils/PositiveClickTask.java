/*
 * Deferred right-button action for TwoButtonDialogBinder. onAction passes the clicked tv_confirm
 * view to the positive listener, then dismisses. The dialog stays open until the helper runs the
 * task, and also stays open if the listener throws.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

/**
 * 执行右边按钮的点击监听后关闭对话框
 */
public class PositiveClickTask implements ActionGuard.ActionCallback {
    public final TwoButtonDialogBinder binder;
    public final View.OnClickListener listener;
    public final View clickedView;
    public final CustomDialog dialog;

    public PositiveClickTask(final TwoButtonDialogBinder outer, final View.OnClickListener listener,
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
