/*
 * Packages one confirm click from a TitledMessageView dialog (listener, clicked view, dialog) as a
 * single ActionGuard callback.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class TitledMessageConfirmAction implements ActionGuard.ActionCallback {
    public final TitledMessageView owner;
    public final View.OnClickListener listener;
    public final View view;
    public final CustomDialog dialog;

    public TitledMessageConfirmAction(TitledMessageView titledMessageView, View.OnClickListener listener, View view, CustomDialog dialog) {
        this.owner = titledMessageView;
        this.listener = listener;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        // The listener runs before the dismiss, while the dialog is still showing.
        this.listener.onClick(this.view);
        this.dialog.dismiss();
    }
}
