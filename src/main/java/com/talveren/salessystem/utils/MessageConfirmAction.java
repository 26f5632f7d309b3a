/*
 * Handles the confirm tap of the message dialog by closing the dialog first and then running the
 * caller's listener with the tapped view.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class MessageConfirmAction implements ActionGuard.ActionCallback {
    public final MessageDialogBinder binder;
    public final CustomDialog dialog;
    public final View.OnClickListener confirmListener;
    public final View view;

    public MessageConfirmAction(MessageDialogBinder binder, CustomDialog dialog, View.OnClickListener confirmListener, View view) {
        this.binder = binder;
        this.dialog = dialog;
        this.confirmListener = confirmListener;
        this.view = view;
    }

    @Override
    public void onAction() {
        // Dismiss is called before the listener runs. This is the reverse of TwoButtonAction,
        // which calls its listener first.
        dialog.dismiss();
        confirmListener.onClick(view);
    }
}
