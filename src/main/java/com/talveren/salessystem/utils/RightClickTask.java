/*
 * Deferred right-button action for LeftRightDialogBinder. onAction hands the clicked tv_confirm
 * view to the right listener and only afterwards dismisses, so a listener that throws prevents the
 * dismiss.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

/**
 * 执行右边按钮的点击监听后关闭对话框
 */
public class RightClickTask implements ActionGuard.ActionCallback {
    public final LeftRightDialogBinder binder;
    public final View.OnClickListener listener;
    public final View clickedView;
    public final CustomDialog dialog;

    public RightClickTask(final LeftRightDialogBinder outer, final View.OnClickListener rightListener,
                          final View clickedView, final CustomDialog dialog) {
        this.binder = outer;
        this.listener = rightListener;
        this.clickedView = clickedView;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        listener.onClick(clickedView);
        dialog.dismiss();
    }

}
