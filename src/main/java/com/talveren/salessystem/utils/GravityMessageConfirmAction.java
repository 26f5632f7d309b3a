/*
 * Packages one confirm click from a GravityMessageView dialog (listener, clicked view, dialog) as
 * a single ActionGuard callback.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class GravityMessageConfirmAction implements ActionGuard.ActionCallback {
    public final GravityMessageView owner;
    public final View.OnClickListener listener;
    public final View view;
    public final CustomDialog dialog;

    public GravityMessageConfirmAction(GravityMessageView gravityMessageView, View.OnClickListener listener, View view, CustomDialog dialog) {
        this.owner = gravityMessageView;
        this.listener = listener;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        // The listener is called before the dismiss, so it runs while the dialog is still showing.
        this.listener.onClick(this.view);
        this.dialog.dismiss();
    }

}
