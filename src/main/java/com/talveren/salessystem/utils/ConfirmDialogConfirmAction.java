/*
 * Packages one confirm click from a ConfirmDialogBinder dialog (listener, clicked view, dialog) as
 * a single ActionGuard callback, so the click can go through the shared guard.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class ConfirmDialogConfirmAction implements ActionGuard.ActionCallback {
    public final ConfirmDialogBinder owner;
    public final View.OnClickListener listener;
    public final View view;
    public final CustomDialog dialog;

    public ConfirmDialogConfirmAction(ConfirmDialogBinder confirmDialogBinder, View.OnClickListener listener, View view, CustomDialog dialog) {
        this.owner = confirmDialogBinder;
        this.listener = listener;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        // The listener runs first and the dismissal second, so if the listener throws, the dialog
        // stays open.
        this.listener.onClick(this.view);
        this.dialog.dismiss();
    }
}
