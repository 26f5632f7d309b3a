/*
 * Confirm step for FullTextDialogBinder: it holds the listener, the tapped view and the dialog
 * until the shared throttler invokes call.
 */
package com.evralio.library_base.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class PositiveTextClickAction implements ActionThrottler.DoNextCallback {
    private final FullTextDialogBinder binder;
    private final View.OnClickListener listener;
    private final View view;
    private final CustomDialog dialog;

    public PositiveTextClickAction(FullTextDialogBinder binder, View.OnClickListener listener, View view, CustomDialog dialog) {
        this.binder = binder;
        this.listener = listener;
        this.view = view;
        this.dialog = dialog;
    }

    /**
     * Runs the listener, then dismisses; a null listener throws before the dismiss.
     */
    @Override
    public void call() {
        listener.onClick(view);
        dialog.dismiss();
    }
}
