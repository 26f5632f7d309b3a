/*
 * Packages one confirm click from a SimpleMessageView dialog (listener, clicked view, dialog) as a
 * single ActionGuard callback.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class SimpleMessageConfirmAction implements ActionGuard.ActionCallback {
    public final SimpleMessageView owner;
    public final View.OnClickListener listener;
    public final View view;
    public final CustomDialog dialog;

    public SimpleMessageConfirmAction(SimpleMessageView simpleMessageView, View.OnClickListener listener, View view, CustomDialog dialog) {
        this.owner = simpleMessageView;
        this.listener = listener;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        // The listener runs first, so if it throws, the dismiss on the next line is skipped.
        this.listener.onClick(this.view);
        this.dialog.dismiss();
    }
}
