/*
 * Binds a dialog with a title given as a resource id, a message given as a plain string, and a
 * confirm button that always shows the shared confirm string. Cancel dismisses immediately.
 * Confirm hands a TitledConfirmClickTask to DialogExecutor.getDialogHelper().execute, and that
 * task calls the listener before dismissing.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * Description: 标题和确定取消对话框
 */
public class TitledConfirmDialogBinder extends OnBindView<CustomDialog> {
    public final int title;
    public final String message;
    public final View.OnClickListener listener;

    public TitledConfirmDialogBinder(int layoutId, int title, String message, View.OnClickListener listener) {
        super(layoutId);
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void onBind(CustomDialog dialog, final View v) {
        // The title is set from its resource id and forced visible. The message takes a string, so
        // a null message shows as empty text.
        TextView mTvTitle = v.findViewById(R.id.tv_title);
        mTvTitle.setText(title);
        mTvTitle.setVisibility(View.VISIBLE);
        TextView mTvMsg = v.findViewById(R.id.tv_message);
        mTvMsg.setText(message);

        // The cancel button keeps its layout label and does not go through the helper.
        TextView cancelButton = v.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(v1 -> dismissDialog(dialog, v1));

        TextView okButton = v.findViewById(R.id.tv_confirm);
        okButton.setText(R.string.common_confirm2);
        okButton.setOnClickListener(v1 -> runConfirm(listener, dialog, v1));
    }

    public static void dismissDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    private void runConfirm(View.OnClickListener listener,CustomDialog dialog,View v) {
        DialogExecutor.getDialogHelper().execute(new TitledConfirmClickTask(this,listener,v,dialog));
    }
}
