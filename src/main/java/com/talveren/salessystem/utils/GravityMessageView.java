/*
 * Binds a single-button message dialog: onBind fills in title and message, applies the caller's
 * raw gravity to the message, hides the cancel button and its divider, and sends the confirm click
 * through the shared ActionGuard as a GravityMessageConfirmAction.
 */
package com.talveren.salessystem.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class GravityMessageView extends OnBindView<CustomDialog> {
    public final View.OnClickListener listener;
    public final String message;
    public final int messageGravity;
    public final String buttonText;
    public final String title;

    public GravityMessageView(int layoutResId, final String titleText, final String msg, final int msgGravity, final String buttonStr, final View.OnClickListener confirmListener) {
        super(layoutResId);
        title = titleText;
        message = msg;
        messageGravity = msgGravity;
        buttonText = buttonStr;
        listener = confirmListener;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // A null or empty title collapses the title row with GONE; showGravityMessageDialog passes
        // "" to get exactly this.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        TextView tvMessage = v.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        // The gravity is a raw android.view.Gravity value. Callers here pass Gravity.CENTER.
        tvMessage.setGravity(messageGravity);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        // Hiding both cancel and divider leaves tv_confirm as the only button.
        tvCancel.setVisibility(View.GONE);
        View divider = v.findViewById(R.id.view_divider);
        divider.setVisibility(View.GONE);
        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
        tvConfirm.setText(buttonText);
        tvConfirm.setOnClickListener(view -> confirmAndDismiss(listener, dialog, view));
    }

    private void confirmAndDismiss(View.OnClickListener listener, CustomDialog dialog, View v ){
        // The action carries the clicked view, so the listener receives tv_confirm; whether and
        // when it runs is decided by the ActionGuard instance current at click time.
        DialogExecutor.getDialogHelper().execute(new GravityMessageConfirmAction(this, listener, v, dialog));
    }
}
