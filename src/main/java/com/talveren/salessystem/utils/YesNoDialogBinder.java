/*
 * Binds a message dialog with no and yes buttons labelled from shared strings. No dismisses at
 * once. Yes wraps the listener in a YesNoClickTask passed to
 * DialogExecutor.getDialogHelper().execute, which calls the listener and then dismisses.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * Description: 上方有文字提示 下方有是和否的按钮
 */
public class YesNoDialogBinder extends OnBindView<CustomDialog> {
    /**
     * The message is a string resource id resolved at bind time. The listener is reached only
     * through the yes button; the no button never calls it.
     */
    public final int message;
    public final View.OnClickListener listener;

    public YesNoDialogBinder(int layoutId, int message, View.OnClickListener listener) {
        super(layoutId);
        this.message = message;
        this.listener = listener;
    }

    @Override
    public void onBind(CustomDialog dialog, final View v) {
        TextView mTvMsg = v.findViewById(R.id.tv_message);
        mTvMsg.setText(message);

        TextView cancelButton = v.findViewById(R.id.tv_cancel);
        cancelButton.setText(R.string.common_no);
        cancelButton.setOnClickListener(v1 -> dismissDialog(dialog, v1));

        TextView okButton = v.findViewById(R.id.tv_confirm);
        okButton.setText(R.string.common_yes);
        okButton.setOnClickListener(v1 -> runYes(listener, dialog, v1));
    }

    public static void dismissDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    private void runYes(View.OnClickListener listener, CustomDialog dialog, View v) {
        DialogExecutor.getDialogHelper().execute(new YesNoClickTask(this, listener, v, dialog));
    }
}
