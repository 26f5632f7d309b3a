/*
 * Binds a custom dialog whose only wired control is tv_confirm. A tap hands a DismissAction to
 * DialogExecutor's helper, and that action closes the dialog.
 */
package com.talveren.salessystem.utils;

import android.view.View;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class ConfirmDismissBinder extends OnBindView<CustomDialog> {
    public ConfirmDismissBinder(int customResId) {
        super(customResId);
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        // The layout must contain tv_confirm, because the lookup result is used without a null
        // check.
        v.findViewById(R.id.tv_confirm).setOnClickListener(view -> dismissOnConfirm(dialog, view));
    }

    private void dismissOnConfirm(CustomDialog dialog, View view) {
        DialogExecutor.getDialogHelper().execute(new DismissAction(this, dialog));
    }
}
