package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

/**
 * Runs a confirm listener for a FullDialogBinder dialog: the listener first, then the dismiss.
 */
public class ConfirmListenerAction implements ActionGuard.ActionCallback {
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
    public void onAction() {
        // The listener must not be null, and it runs while the dialog is still shown: a null
        // listener throws and the dialog then stays open.
        listener.onClick(view);
        dialog.dismiss();
    }
}
