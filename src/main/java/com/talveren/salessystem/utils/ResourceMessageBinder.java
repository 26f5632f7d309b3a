/*
 * Works like MessageConfirmBinder, but the message comes from a string resource id. Cancel
 * dismisses directly. Confirm is wrapped in a ResourceClickCallback for the helper from
 * DialogExecutor.getDialogHelper(), which calls the listener and then dismisses.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class ResourceMessageBinder extends OnBindView<CustomDialog> {
    public final int messageResId;
    public final View.OnClickListener confirmListener;

    public ResourceMessageBinder(int layoutResId, int messageResId, View.OnClickListener confirmListener) {
        super(layoutResId);
        this.messageResId = messageResId;
        this.confirmListener = confirmListener;
    }

    /**
     * messageResId must name a string resource, because setText(int) throws
     * Resources.NotFoundException for an unknown id.
     */
    @Override
    public void onBind(CustomDialog dialog, View v) {
        ((TextView) v.findViewById(R.id.tv_message)).setText(messageResId);
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismissDialog(dialog, view));
        v.findViewById(R.id.tv_confirm).setOnClickListener(view -> postConfirm(confirmListener, dialog, view));
    }

    public static void dismissDialog(CustomDialog dialog, View view) {
        dialog.dismiss();
    }

    private void postConfirm(View.OnClickListener listener, CustomDialog dialog, View view) {
        DialogExecutor.getDialogHelper().execute(new ResourceClickCallback(this, listener, view, dialog));
    }
}
