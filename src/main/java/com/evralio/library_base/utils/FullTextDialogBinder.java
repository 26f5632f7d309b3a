/*
 * Fills the dialog layout from plain strings for the title, message and both button labels, and
 * shows the title view. Each button tap builds a new NegativeTextClickAction or
 * PositiveTextClickAction and hands it to the shared throttler. That action runs the listener and
 * then dismisses the dialog.
 */
package com.evralio.library_base.utils;

import android.view.View;
import android.widget.TextView;

import com.evralio.library_base.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class FullTextDialogBinder extends OnBindView<CustomDialog> {
    private final String title;
    private final String message;

    private final String negativeText;
    private final View.OnClickListener negativeListener;
    private final String positiveText;
    private final View.OnClickListener positiveListener;

    public FullTextDialogBinder(int customView, final String title, final String message,
                               final String negativeText, final View.OnClickListener negativeListener,
                               final String positiveText, final View.OnClickListener positiveListener) {
        super(customView);
        this.title = title;
        this.message = message;
        this.negativeText = negativeText;
        this.negativeListener = negativeListener;
        this.positiveText = positiveText;
        this.positiveListener = positiveListener;
    }

    /**
     * The title view is made visible explicitly, while the message and button views keep the
     * visibility the layout gives them. Both listeners are later called unconditionally, so both
     * must be non-null.
     */
    @Override
    public void onBind(final CustomDialog dialog, final View v) {
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);

        ((TextView) v.findViewById(R.id.tv_message)).setText(message);

        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        tvCancel.setText(negativeText);
        // The lambda captures the dialog from this bind, so the action dismisses the dialog that
        // was tapped.
        tvCancel.setOnClickListener(view -> onNegativeClick(negativeListener, dialog, view));
        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
        tvConfirm.setText(positiveText);
        tvConfirm.setOnClickListener(view -> onPositiveClick(positiveListener, dialog, view));
    }

    /**
     * A new action object is made on every tap, and the shared throttler receives each one.
     */
    private void onNegativeClick(View.OnClickListener listener, CustomDialog dialog, View view) {
        DialogHelper.getHelper().throttle(new NegativeTextClickAction(this, listener, view, dialog));
    }

    private void onPositiveClick(View.OnClickListener listener, CustomDialog dialog, View view) {
        DialogHelper.getHelper().throttle(new PositiveTextClickAction(this, listener, view, dialog));
    }
}
