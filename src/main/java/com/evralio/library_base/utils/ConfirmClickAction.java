/*
 * Confirm step for MessageDialogBinder: it holds the caller's listener, the clicked view and the
 * dialog until the shared ActionThrottler invokes call.
 */
package com.evralio.library_base.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class ConfirmClickAction implements ActionThrottler.DoNextCallback {
    private final MessageDialogBinder binder;
    private final View.OnClickListener listener;
    private final View view;
    private final CustomDialog dialog;

    public ConfirmClickAction(MessageDialogBinder binder, View.OnClickListener listener, View view, CustomDialog dialog) {
        this.binder = binder;
        this.listener = listener;
        this.view = view;
        this.dialog = dialog;
    }

    /**
     * Runs the listener before dismissing, and the listener must be non-null, or call throws
     * before dismissing.
     */
    @Override
    public void call() {
        listener.onClick(view);
        dialog.dismiss();
    }
}
