/*
 * Fills a two-button dialog layout with a title, a styled message and button labels, and wires its
 * buttons to caller-supplied listeners. The constructor only stores values, and onBind looks the
 * views up by id once the dialog's view exists. A left click runs the optional cancel listener and
 * dismisses the dialog here. A right click is packed with this binder, the listener, the view and
 * the dialog into one action for the shared dialog helper.
 */
package com.talveren.salessystem.utils;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * Two-button dialog with a styled message. The left button is handled inline; the right button
 * goes through the dialog helper.
 */
public class SpannableMessageDialogBinder extends OnBindView<CustomDialog> {
    public final String title;
    public final SpannableString message;
    public final String leftBtn;
    public final View.OnClickListener cancelListener;
    public final String rightBtn;
    public final View.OnClickListener confirmListener;

    /**
     * customResId goes to the superclass as the layout later passed to onBind, so it must contain
     * tv_title, tv_message, tv_cancel and tv_confirm; a missing id gives a null view and a
     * NullPointerException in onBind.
     */
    public SpannableMessageDialogBinder(int customResId, String title, SpannableString message, String leftBtn, View.OnClickListener cancelListener, String rightBtn, View.OnClickListener confirmListener) {
        super(customResId);
        this.title = title;
        this.message = message;
        this.leftBtn = leftBtn;
        this.cancelListener = cancelListener;
        this.rightBtn = rightBtn;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // Title and message views are hidden when their text is null or empty.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        TextView tvMessage = v.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        // A message of zero length counts as empty even if spans were attached to it.
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        // A null leftBtn keeps the layout's own cancel label; rightBtn is always written, so null
        // clears the confirm label.
        if (leftBtn != null) {
            tvCancel.setText(leftBtn);
        }
        tvCancel.setOnClickListener(view -> onLeftClick(cancelListener, dialog, view));
        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
        tvConfirm.setText(rightBtn);
        tvConfirm.setOnClickListener(view -> onRightClick(confirmListener, dialog, view));
    }

    /**
     * The cancel listener is optional; the dialog closes either way.
     */
    public static void onLeftClick(View.OnClickListener cancelListener, CustomDialog dialog, View view) {
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
        // Dismissing after the listener lets the listener still act on an open dialog; if the
        // listener throws, the dialog stays shown.
        dialog.dismiss();
    }

    private void onRightClick(View.OnClickListener confirmListener, CustomDialog dialog, View view) {
        // Unlike the left button, the confirm listener is not null-checked; TwoButtonAction calls
        // it directly.
        DialogExecutor.getDialogHelper().execute(new TwoButtonAction(this, confirmListener, view, dialog));
    }
}
