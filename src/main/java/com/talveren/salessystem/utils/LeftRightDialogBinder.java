/*
 * Binds a message dialog whose two buttons both carry caller listeners and labels given as
 * resource ids. Neither button dismisses directly. The left button (tv_cancel) wraps its listener
 * in a LeftClickTask and the right button (tv_confirm) in a RightClickTask. Each task is handed to
 * DialogExecutor.getDialogHelper().execute and calls its listener before dismissing.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * Description: 左右两按钮统一的对话框
 */
public class LeftRightDialogBinder extends OnBindView<CustomDialog> {
    /**
     * These ints are string resource ids, not text. setText(int) resolves them at bind time, so
     * each must name an existing string or the lookup throws.
     */
    public final int message;
    public final int cancelRes;
    public final View.OnClickListener leftListener;

    public final int okRes;
    public final View.OnClickListener rightListener;

    public LeftRightDialogBinder(int layoutId, int message, int cancelRes, View.OnClickListener leftListener, int okRes, View.OnClickListener rightListener) {
        super(layoutId);
        this.message = message;
        this.cancelRes = cancelRes;
        this.leftListener = leftListener;
        this.okRes = okRes;
        this.rightListener = rightListener;
    }

    private void runLeft(View.OnClickListener leftListener, CustomDialog dialog, View v) {
        DialogExecutor.getDialogHelper().execute(new LeftClickTask(this, leftListener, v, dialog));
    }

    private void runRight(View.OnClickListener rightListener, CustomDialog dialog, View v) {
        DialogExecutor.getDialogHelper().execute(new RightClickTask(this, rightListener, v, dialog));
    }

    @Override
    public void onBind(CustomDialog dialog, final View v) {
        // No title is set here; any tv_title in the layout keeps its own content and visibility.
        TextView mTvMsg = v.findViewById(R.id.tv_message);
        mTvMsg.setText(message);

        TextView cancelButton = v.findViewById(R.id.tv_cancel);
        cancelButton.setText(cancelRes);
        cancelButton.setOnClickListener(v1 -> runLeft(leftListener, dialog, v1));

        TextView okButton = v.findViewById(R.id.tv_confirm);
        okButton.setText(okRes);
        okButton.setOnClickListener(v1 -> runRight(rightListener, dialog, v1));
    }


}
