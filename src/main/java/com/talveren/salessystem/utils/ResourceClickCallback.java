/*
 * Confirm action that ResourceMessageBinder hands to the dialog helper: it calls the confirm
 * listener with the tapped view, then dismisses the dialog.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class ResourceClickCallback implements ActionGuard.ActionCallback {
    public final ResourceMessageBinder owner;
    public final View.OnClickListener listener;
    public final View view;
    public final CustomDialog dialog;

    public ResourceClickCallback(ResourceMessageBinder owner, View.OnClickListener listener, View view, CustomDialog dialog) {
        this.owner = owner;
        this.listener = listener;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        // The listener runs while the dialog is still showing; dismissal follows.
        listener.onClick(view);
        dialog.dismiss();
    }
}
