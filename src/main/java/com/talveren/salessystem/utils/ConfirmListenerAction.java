package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

/**
 * Runs a confirm listener for a FullDialogBinder dialog: the listener first, then the dismiss.
 */
public class ConfirmListenerAction implements ActionHelper.ActionCallback {
    public final FullDialogBinder binder;
    public final View.OnClickListener listener;
    public final View view;
    public final CustomDialog dialog;

    public ConfirmListenerAction(FullDialogBinder binder, View.OnClickListener listener, View view, CustomDialog dialog) {
        this.binder = binder;
        this.listener = listener;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void perform() {
        // The listener must not be null, and it runs while the dialog is still shown.
        listener.onClick(view);
        dialog.dismiss();
    }
}
