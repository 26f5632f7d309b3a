/*
 * Binds a dialog whose title, message and confirm label are plain strings supplied by the caller.
 * Cancel only dismisses. Confirm builds a ConfirmDialogConfirmAction holding the listener, the
 * clicked view and the dialog, and passes it to DialogExecutor.getDialogHelper().execute. When the
 * listener runs and whether the dialog closes therefore depend on that action and helper, not on
 * this class.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * Description: 标题、文字内容和确定取消对话框
 */
public class ConfirmDialogBinder extends OnBindView<CustomDialog> {
    public final String message;
    public final View.OnClickListener listener;
    public final String title;
    public final String positiveText;

    public ConfirmDialogBinder(int layoutId, String title, String message, String positiveText, View.OnClickListener listener) {
        super(layoutId);
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.listener = listener;
    }

    @Override
    public void onBind(CustomDialog dialog, final View v) {
        // The layout must provide tv_title, tv_message, tv_cancel and tv_confirm as TextViews; a
        // missing id gives null and the next setText throws. The cancel button keeps whatever
        // label the layout defines.
        TextView mTvTitle = v.findViewById(R.id.tv_title);
        TextView mTvMsg = v.findViewById(R.id.tv_message);
        TextView cancelButton = v.findViewById(R.id.tv_cancel);
        TextView okButton = v.findViewById(R.id.tv_confirm);
        mTvTitle.setText(title);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvMsg.setText(message);
        cancelButton.setOnClickListener(v1 -> dismissDialog(dialog, v1));
        okButton.setText(positiveText);
        okButton.setOnClickListener(v1 -> {
            runOnClick(listener, dialog, v1);
        });
    }

    public static void dismissDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    private void runOnClick(View.OnClickListener listener, CustomDialog dialog, View v) {
        DialogExecutor.getDialogHelper().execute(new ConfirmDialogConfirmAction(this, listener, v, dialog));
    }
}
