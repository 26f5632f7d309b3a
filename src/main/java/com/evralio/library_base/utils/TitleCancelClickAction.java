/*
 * Cancel step for TitleMessageDialogBinder, run when the shared throttler invokes call.
 */
package com.evralio.library_base.utils;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class TitleCancelClickAction implements ActionThrottler.DoNextCallback {
    private final TitleMessageDialogBinder binder;
    private final CustomDialog dialog;
    private final View.OnClickListener cancelListener;
    private final View view;

    public TitleCancelClickAction(TitleMessageDialogBinder binder, CustomDialog dialog, View.OnClickListener cancelListener, View view) {
        this.binder = binder;
        this.dialog = dialog;
        this.cancelListener = cancelListener;
        this.view = view;
    }

    /**
     * Dismisses before calling the listener. It is the only action here that accepts a null
     * listener, which gives a plain dismiss.
     */
    @Override
    public void call() {
        dialog.dismiss();
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
    }
}
