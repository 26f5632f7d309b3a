/*
 * Deferred yes-button action for YesNoDialogBinder. onAction calls the caller's listener with the
 * clicked yes view and then dismisses. The dialog therefore closes only after the helper runs the
 * task and the listener returns normally.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

/**
 * 执行"是"按钮的点击监听后关闭对话框
 */
public class YesNoClickTask implements ActionGuard.ActionCallback {
    public final YesNoDialogBinder binder;
    public final View.OnClickListener listener;
    public final View clickedView;
    public final CustomDialog dialog;

    public YesNoClickTask(final YesNoDialogBinder outer,
                          final View.OnClickListener listener, final View clickedView,
                          final CustomDialog dialog) {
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
