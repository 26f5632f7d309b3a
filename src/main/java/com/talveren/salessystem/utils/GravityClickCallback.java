/*
 * Confirm action that GravityMessageBinder hands to the dialog helper: it calls the listener with
 * the tapped view if one was given, then dismisses.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class GravityClickCallback implements ActionGuard.ActionCallback {
    public final GravityMessageBinder owner;
    public final View.OnClickListener listener;
    public final View view;
    public final CustomDialog dialog;

    public GravityClickCallback(GravityMessageBinder owner, View.OnClickListener listener, View view, CustomDialog dialog) {
        this.owner = owner;
        this.listener = listener;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onAction() {
        if (listener != null) {
            listener.onClick(view);
        }
        // Dismissal happens even with no listener, so a null confirm listener still closes the
        // dialog.
        dialog.dismiss();
    }
}
