/*
 * Handles the confirm tap of the title dialog. It dismisses the dialog first and then calls the
 * confirm listener with the tapped view, in the same order as MessageConfirmAction.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class TitleConfirmAction implements ActionGuard.ActionCallback {
    public final TitleDialogBinder binder;
    public final CustomDialog dialog;
    public final View.OnClickListener confirmListener;
    public final View view;

    public TitleConfirmAction(TitleDialogBinder binder, CustomDialog dialog, View.OnClickListener confirmListener, View view) {
        this.binder = binder;
        this.dialog = dialog;
        this.confirmListener = confirmListener;
        this.view = view;
    }

    @Override
    public void onAction() {
        dialog.dismiss();
        confirmListener.onClick(view);
    }
}
