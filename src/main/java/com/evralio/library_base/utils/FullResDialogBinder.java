/*
 * Fills the dialog layout from string resource IDs for the title, message and both buttons, and
 * shows the title view. Each button tap builds a new NegativeResClickAction or
 * PositiveResClickAction and hands it to the shared throttler. That action then runs the listener
 * and dismisses the dialog.
 */
package com.evralio.library_base.utils;

import android.view.View;
import android.widget.TextView;

import com.evralio.library_base.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class FullResDialogBinder extends OnBindView<CustomDialog> {
    private final int titleResId;
    private final int messageResId;

    private final int negativeResId;
    private final View.OnClickListener negativeListener;
    private final int positiveResId;
    private final View.OnClickListener positiveListener;

    public FullResDialogBinder(int customView, final int strTitleResId, final int strMessageResId,
                               final int strNegativeResId, final View.OnClickListener negativeListener,
                               final int strPositiveResId, final View.OnClickListener positiveListener) {
        super(customView);
        this.titleResId = strTitleResId;
        this.messageResId = strMessageResId;
        this.negativeResId = strNegativeResId;
        this.negativeListener = negativeListener;
        this.positiveResId = strPositiveResId;
        this.positiveListener = positiveListener;
    }

    /**
     * setText with an int resolves a string resource, so each ID must name an existing string. The
     * title view is made visible explicitly, while the other views keep the visibility the layout
     * gives them.
     */
    @Override
    public void onBind(final CustomDialog dialog, final View v) {
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(titleResId);
        tvTitle.setVisibility(View.VISIBLE);

        ((TextView) v.findViewById(R.id.tv_message)).setText(messageResId);

        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        tvCancel.setText(negativeResId);
        // The lambda captures the dialog from this bind, so the action dismisses the dialog that
        // was tapped.
        tvCancel.setOnClickListener(view -> onNegativeClick(negativeListener, dialog, view));
        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
        tvConfirm.setText(positiveResId);
        tvConfirm.setOnClickListener(view -> onPositiveClick(positiveListener, dialog, view));
    }

    /**
     * A new action object is made on every tap, and the shared throttler receives each one.
     */
    private void onNegativeClick(View.OnClickListener listener, CustomDialog dialog, View view) {
        DialogHelper.getHelper().throttle(new NegativeResClickAction(this, listener, view, dialog));
    }

    private void onPositiveClick(View.OnClickListener listener, CustomDialog dialog, View view) {
        DialogHelper.getHelper().throttle(new PositiveResClickAction(this, listener, view, dialog));
    }
}
