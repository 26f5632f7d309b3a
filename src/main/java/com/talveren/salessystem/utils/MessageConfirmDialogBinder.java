/*
 * Binds a message-only dialog whose confirm button always shows the shared confirm string. Cancel
 * dismisses at once. Confirm wraps the listener, the clicked view and the dialog in a
 * ConfirmClickTask passed to DialogExecutor.getDialogHelper().execute, and that task calls the
 * listener and then dismisses.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * Description: 上方有文字提示 下方有确定按钮
 */
public class MessageConfirmDialogBinder extends OnBindView<CustomDialog> {
    /**
     * String resource id, resolved by setText(int) when the dialog is bound.
     */
    public final int message;
    public final View.OnClickListener listener;

    public MessageConfirmDialogBinder(int layoutId, int message, View.OnClickListener listener) {
        super(layoutId);
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void onBind(CustomDialog dialog, final View v) {
        TextView mTvMsg = v.findViewById(R.id.tv_message);
        mTvMsg.setText(message);

        // The cancel button keeps the label defined in the layout.
        TextView cancelButton = v.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(v1 -> dismissDialog(dialog, v1));

        TextView okButton = v.findViewById(R.id.tv_confirm);
        okButton.setText(R.string.common_confirm2);
        okButton.setOnClickListener(v1 -> runConfirm(listener,dialog,v1));
    }

    public static void dismissDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    private void runConfirm(View.OnClickListener listener, CustomDialog dialog, View v) {
        DialogExecutor.getDialogHelper().execute(new ConfirmClickTask(this,listener,v,dialog));
    }
}
