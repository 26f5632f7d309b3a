/*
 * Binds a two-button confirm dialog whose title and message are string resources read through the
 * given activity, with the cancel and confirm labels fixed to shared common strings. Cancel only
 * dismisses. Confirm wraps the caller's listener in an ActivityRightClickTask and passes it to
 * DialogExecutor.getDialogHelper().execute. It then dismisses the dialog itself, because that task
 * only calls the listener.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.evralio.library_base.base.BaseActivity;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * Description: 标题和内容取自 Activity 资源的确定取消对话框
 */
public class ActivityDialogBinder extends OnBindView<CustomDialog> {

    /**
     * Used only for getResources(), so the title and message text are looked up from this activity
     * each time onBind runs.
     */
    public final BaseActivity activity;
    public final int titleRes;
    public final int messageRes;
    public final View.OnClickListener rightListener;

    public ActivityDialogBinder(int layoutId, BaseActivity activity, int titleRes, int messageRes, View.OnClickListener rightListener) {
        super(layoutId);
        this.activity = activity;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.rightListener = rightListener;
    }

    @Override
    public void onBind(CustomDialog dialog, final View v) {
        // Views are found by fixed ids, so the layout given as layoutId must contain tv_title,
        // tv_message, tv_cancel and tv_confirm as TextViews. A missing id returns null, and the
        // setText call that follows throws.
        TextView mTvTitle = v.findViewById(R.id.tv_title);
        TextView mTvMsg = v.findViewById(R.id.tv_message);
        TextView cancelButton = v.findViewById(R.id.tv_cancel);
        TextView okButton = v.findViewById(R.id.tv_confirm);
        cancelButton.setText(activity.getResources().getString(R.string.common_cancel));
        okButton.setText(activity.getResources().getString(R.string.common_confirm2));
        mTvTitle.setText(activity.getResources().getString(titleRes));
        mTvTitle.setVisibility(View.VISIBLE);
        mTvMsg.setText(activity.getResources().getString(messageRes));
        cancelButton.setOnClickListener(v1 -> dismissDialog(dialog, v1));
        okButton.setOnClickListener(v1 -> runRight(rightListener,dialog,v1));
    }

    public static void dismissDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    private void runRight(View.OnClickListener rightListener,CustomDialog dialog,View v) {
        DialogExecutor.getDialogHelper().execute(new ActivityRightClickTask(this,rightListener,v));
        // The dismiss comes straight after execute and does not wait for the task, unlike the
        // other binders here, whose tasks dismiss inside onAction.
        dialog.dismiss();
    }
}
