/*
 * Confirm action that MessageConfirmBinder hands to the dialog helper: it calls the confirm
 * listener with the tapped view, then dismisses the dialog.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class ConfirmClickCallback implements ActionGuard.ActionCallback {
    public final MessageConfirmBinder owner;
    public final View.OnClickListener listener;
    public final View view;
    public final CustomDialog dialog;

    public ConfirmClickCallback(MessageConfirmBinder owner, View.OnClickListener listener, View view, CustomDialog dialog) {
        this.owner = owner;
        this.listener = listener;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        // The listener runs before dismissal, while the dialog is still showing.
        listener.onClick(view);
        dialog.dismiss();
    }
}
