/*
 * Binds a titled message dialog in which the title, the message and both button labels are string
 * resource ids, and each button has its own listener. The left button (tv_cancel) wraps its
 * listener in a NegativeClickTask and the right button (tv_confirm) in a PositiveClickTask. Both
 * tasks go to DialogExecutor.getDialogHelper().execute, and each calls its listener then
 * dismisses, so neither button closes the dialog by itself.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * Description: 自定取消和确定对话框
 */
public class TwoButtonDialogBinder extends OnBindView<CustomDialog> {
    public final int message;
    public final int negativeBtn;
    public final View.OnClickListener negativeListener;
    public final int positiveBtn;
    public final View.OnClickListener positiveListener;
    /**
     * All four int fields are resource ids that setText(int) resolves in onBind; each must name an
     * existing string.
     */
    public final int title;

    /**
     * TwoButtonDialogBinder
     *
     * @param layoutId        layoutId
     * @param title           标题ID
     * @param message         描述ID
     * @param negativeBtn     左边按钮
     * @param negativeListener 点击监听
     * @param positionBtn     右边按钮
     * @param listener        点击监听
     */
    public TwoButtonDialogBinder(int layoutId, int title, int message, int negativeBtn, View.OnClickListener negativeListener, int positionBtn, View.OnClickListener listener) {
        super(layoutId);
        this.title = title;
        this.message = message;
        this.negativeBtn = negativeBtn;
        this.negativeListener = negativeListener;
        // The positionBtn and listener parameters become positiveBtn and positiveListener.
        // Argument order is title, message, left label, left listener, right label, right
        // listener.
        this.positiveBtn = positionBtn;
        this.positiveListener = listener;
    }

    private void runNegative(View.OnClickListener listener, CustomDialog dialog, View v) {
        DialogExecutor.getDialogHelper().execute(new NegativeClickTask(this, listener, v, dialog));
    }

    private void runPositive(View.OnClickListener listener, CustomDialog dialog, View v) {
        DialogExecutor.getDialogHelper().execute(new PositiveClickTask(this, listener, v, dialog));
    }

    @Override
    public void onBind(CustomDialog dialog, final View v) {
        TextView mTvTitle = v.findViewById(R.id.tv_title);
        mTvTitle.setText(title);
        mTvTitle.setVisibility(View.VISIBLE);
        TextView mTvMsg = v.findViewById(R.id.tv_message);
        mTvMsg.setText(message);

        // Negative is the left-hand tv_cancel view and positive is tv_confirm, so swapping the ids
        // in the layout swaps which listener each side runs.
        TextView negative = v.findViewById(R.id.tv_cancel);
        negative.setText(negativeBtn);
        negative.setOnClickListener(v1 -> runNegative(negativeListener, dialog, v1));

        TextView positive = v.findViewById(R.id.tv_confirm);
        positive.setText(positiveBtn);
        positive.setOnClickListener(v1 -> runPositive(positiveListener, dialog, v1));
    }
}
