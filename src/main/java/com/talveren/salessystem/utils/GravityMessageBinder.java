/*
 * Fills the shared two-button layout as a single-button notice: an optional title, a message
 * aligned by a gravity the caller supplies, and one confirm button. The confirm tap becomes a
 * GravityClickCallback passed to the helper from DialogExecutor.getDialogHelper(), which calls the
 * optional listener and then dismisses.
 */
package com.talveren.salessystem.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class GravityMessageBinder extends OnBindView<CustomDialog> {
    public final String message;
    public final int messageGravity;
    public final View.OnClickListener confirmListener;
    public final String confirmText;
    public final String title;

    public GravityMessageBinder(int layoutResId, String title, String message, int messageGravity, String confirmText, View.OnClickListener confirmListener) {
        super(layoutResId);
        this.title = title;
        this.message = message;
        this.messageGravity = messageGravity;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        TextView titleView = v.findViewById(R.id.tv_title);
        // A null or empty title hides the title view rather than leaving a blank row.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        TextView messageView = v.findViewById(R.id.tv_message);
        messageView.setText(message);
        // messageGravity takes android.view.Gravity flags, such as Gravity.CENTER or
        // Gravity.START.
        messageView.setGravity(messageGravity);
        TextView cancelView = v.findViewById(R.id.tv_cancel);
        // The cancel button still gets a dismiss handler, but it is hidden next, together with the
        // divider, so only the confirm button shows.
        cancelView.setOnClickListener(view -> dismissDialog(dialog, view));
        cancelView.setVisibility(View.GONE);
        v.findViewById(R.id.view_divider).setVisibility(View.GONE);
        TextView confirmView = v.findViewById(R.id.tv_confirm);
        confirmView.setText(confirmText);
        confirmView.setOnClickListener(view -> postConfirm(confirmListener, dialog, view));
    }

    public static void dismissDialog(CustomDialog dialog, View view) {
        dialog.dismiss();
    }

    private void postConfirm(View.OnClickListener listener, CustomDialog dialog, View view) {
        DialogExecutor.getDialogHelper().execute(new GravityClickCallback(this, listener, view, dialog));
    }
}
