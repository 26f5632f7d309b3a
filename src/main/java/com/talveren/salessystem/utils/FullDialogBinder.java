/*
 * Fills a two-button dialog whose title, message and button labels all come from the caller,
 * hiding the title and message when they are empty. Cancel runs its listener and dismisses
 * directly in notifyAndDismiss. Confirm is wrapped in a ConfirmListenerAction and handed to the
 * helper from DialogExecutor.getDialogHelper().
 */
package com.talveren.salessystem.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * 两个按钮的封闭使用
 */
public class FullDialogBinder extends OnBindView<CustomDialog> {
    public final CharSequence message;
    public final View.OnClickListener cancelListener;
    public final String confirmText;
    public final String cancelText;
    public final View.OnClickListener confirmListener;
    public final String title;
    public final boolean messageClickable;
    public final Activity activity;

    public FullDialogBinder(int layoutResId, String title, boolean messageClickable, Activity activity, CharSequence message, String cancelText, View.OnClickListener cancelListener,
                            String confirmText, View.OnClickListener confirmListener) {
        super(layoutResId);
        this.title = title;
        this.messageClickable = messageClickable;
        this.activity = activity;
        this.message = message;
        this.cancelText = cancelText;
        this.cancelListener = cancelListener;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        TextView titleView = v.findViewById(R.id.tv_title);
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        TextView messageView = v.findViewById(R.id.tv_message);
        // For a message with clickable spans, LinkMovementMethod makes the spans respond to taps,
        // and the transparent highlight hides the coloured background a tapped link would get.
        // This branch needs a non-null activity.
        if (messageClickable) {
            messageView.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        TextView cancelView = v.findViewById(R.id.tv_cancel);
        // A null cancelText keeps the layout's own label. confirmText is set unconditionally, so a
        // null one leaves the confirm button blank.
        if (cancelText != null) {
            cancelView.setText(cancelText);
        }
        cancelView.setOnClickListener(view -> notifyAndDismiss(cancelListener, dialog, view));
        TextView confirmView = v.findViewById(R.id.tv_confirm);
        confirmView.setText(confirmText);
        confirmView.setOnClickListener(view -> postConfirmAndDismiss(confirmListener, dialog, view));
    }

    /**
     * Calls the listener first when one is present, then dismisses. A null listener just closes
     * the dialog.
     */
    public static void notifyAndDismiss(View.OnClickListener listener, CustomDialog dialog, View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        dialog.dismiss();
    }

    private void postConfirmAndDismiss(View.OnClickListener listener, CustomDialog dialog, View v) {
        DialogExecutor.getDialogHelper().execute(new ConfirmListenerAction(this, listener, v, dialog));
    }
}
