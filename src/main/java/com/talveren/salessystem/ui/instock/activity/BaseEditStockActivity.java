/*
 * Base for stock-editing screens that turns the back action into a confirm dialog: onBackPressed
 * calls showExitConfirm, which finishes the activity only after the user confirms. Subclasses
 * reuse showConfirmDialog for their own confirmations and showSaveSuccess for a toast.
 */
package com.talveren.salessystem.ui.instock.activity;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talveren.salessystem.R;
import com.evralio.library_base.base.BaseBindingActivity;
import com.evralio.library_base.utils.ToastUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public abstract class BaseEditStockActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> {


    public void showExitConfirm() {
        showConfirmDialog(getString(R.string.edit_stock_back_tip),
                v -> finish());
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Cancel only closes it, while confirm
     * runs the listener before dismissing.
     */
    public void showConfirmDialog(String message, View.OnClickListener confirmListener) {
        CustomDialog.build()
                .setCancelable(false)
                .setMaskColor(getResources().getColor(R.color.black50))
                .setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_message_base) {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvMessage = v.findViewById(R.id.tv_message);
                        tvMessage.setText(message);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvCancel.setOnClickListener(v1 -> dialog.dismiss());
                        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
                        tvConfirm.setOnClickListener(v1 -> {
                            // The listener receives the dialog's bound view, not the confirm
                            // button itself.
                            confirmListener.onClick(v);
                            dialog.dismiss();
                        });
                    }
                })
                .show(activity);
    }

    public void showSaveSuccess() {
        ToastUtil.show(getString(R.string.save_success));
    }

    /**
     * Because super is not called, the system back never closes the screen directly.
     */
    @Override
    public void onBackPressed() {
        showExitConfirm();
    }
}
