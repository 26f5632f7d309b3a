/*
 * Callback that only dismisses the custom dialog it was built with. ConfirmDismissBinder creates
 * one for each confirm tap.
 */
package com.talveren.salessystem.utils;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class DismissAction implements ActionGuard.ActionCallback {
    public final ConfirmDismissBinder binder;
    public final CustomDialog dialog;

    public DismissAction(ConfirmDismissBinder binder, CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        dialog.dismiss();
    }
}
