/*
 * Confirm action that CancelConfirmBinder hands to the dialog helper. It runs in the reverse order
 * of CancelDismissCallback: listener first, with the tapped view, then dismissal.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class ConfirmDismissCallback implements ActionGuard.ActionCallback {
    public final CancelConfirmBinder owner;
    public final View.OnClickListener listener;
    public final View view;
    public final CustomDialog dialog;

    public ConfirmDismissCallback(CancelConfirmBinder owner, View.OnClickListener listener, View view, CustomDialog dialog) {
        this.owner = owner;
        this.listener = listener;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        // The listener runs first, so it still sees the dialog showing.
        listener.onClick(view);
        dialog.dismiss();
    }
}
