/*
 * Binds an untitled two-button message dialog: onBind hides the title and sets the message, cancel
 * closes the dialog directly, and confirm goes through the shared ActionGuard as a
 * SimpleMessageConfirmAction.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class SimpleMessageView extends OnBindView<CustomDialog> {
    public final View.OnClickListener listener;
    public final String message;

    public SimpleMessageView(int layoutResId, final String msg, final View.OnClickListener confirmListener) {
        super(layoutResId);
        message = msg;
        listener = confirmListener;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        TextView tvTitle = v.findViewById(R.id.tv_title);
        TextView tvMessage = v.findViewById(R.id.tv_message);
        // The title is hidden on every bind and its text is never set.
        tvTitle.setVisibility(View.GONE);
        tvMessage.setText(message);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        // Cancel bypasses both the listener and the ActionGuard.
        tvCancel.setOnClickListener(view -> dismissDialog(dialog, view));
        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(view -> confirmAndDismiss(listener, dialog, view));
    }

    public static void dismissDialog(CustomDialog dialog, View view){
        dialog.dismiss();
    }

    private void confirmAndDismiss(View.OnClickListener listener, CustomDialog dialog, View v ){
        // The listener receives the tv_confirm view that was clicked.
        DialogExecutor.getDialogHelper().execute(new SimpleMessageConfirmAction(this, listener, v, dialog));
    }
}
