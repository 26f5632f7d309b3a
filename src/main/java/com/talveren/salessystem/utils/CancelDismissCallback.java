/*
 * Cancel action that CancelConfirmBinder hands to the dialog helper: it closes the dialog, then
 * notifies the cancel listener, if one was given, with the tapped view.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class CancelDismissCallback implements ActionGuard.ActionCallback {
    public final CancelConfirmBinder owner;
    public final CustomDialog dialog;
    public final View.OnClickListener cancelListener;
    public final View view;

    public CancelDismissCallback(CancelConfirmBinder owner, CustomDialog dialog, View.OnClickListener cancelListener, View view) {
        this.owner = owner;
        this.dialog = dialog;
        this.cancelListener = cancelListener;
        this.view = view;
    }

    @Override
    public void onAction() {
        // Dismissal comes before the listener, so the listener runs while the dialog is already
        // closing.
        dialog.dismiss();
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
    }
}
