/*
 * Fills a confirm dialog with a plain message. Cancel dismisses at once through dismissDialog.
 * Confirm is wrapped in a ConfirmClickCallback and handed to the helper from
 * DialogExecutor.getDialogHelper(), which calls the listener and then dismisses. The title view is
 * left as the layout defines it.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class MessageConfirmBinder extends OnBindView<CustomDialog> {
    public final String message;
    public final View.OnClickListener confirmListener;

    public MessageConfirmBinder(int layoutResId, String message, View.OnClickListener confirmListener) {
        super(layoutResId);
        this.message = message;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        ((TextView) v.findViewById(R.id.tv_message)).setText(message);
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismissDialog(dialog, view));
        // The layout must contain tv_message, tv_cancel and tv_confirm; otherwise findViewById
        // returns null and binding throws.
        v.findViewById(R.id.tv_confirm).setOnClickListener(view -> postConfirm(confirmListener, dialog, view));
    }

    public static void dismissDialog(CustomDialog dialog, View view) {
        dialog.dismiss();
    }

    private void postConfirm(View.OnClickListener listener, CustomDialog dialog, View view) {
        DialogExecutor.getDialogHelper().execute(new ConfirmClickCallback(this, listener, view, dialog));
    }
}
