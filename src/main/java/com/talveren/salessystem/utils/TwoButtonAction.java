/*
 * Callback for a button of SpannableMessageDialogBinder's dialog. It runs the given listener with
 * the tapped view first and only then dismisses, so dismiss has not yet been called while the
 * listener runs.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class TwoButtonAction implements ActionGuard.ActionCallback {
    public final SpannableMessageDialogBinder binder;
    public final View.OnClickListener listener;
    public final View view;
    public final CustomDialog dialog;

    public TwoButtonAction(SpannableMessageDialogBinder binder, View.OnClickListener listener, View view, CustomDialog dialog) {
        this.binder = binder;
        this.listener = listener;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        // If the listener throws, the dismiss below never runs.
        listener.onClick(view);
        dialog.dismiss();
    }
}
