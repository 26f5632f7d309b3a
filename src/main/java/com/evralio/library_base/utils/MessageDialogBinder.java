/*
 * Binds a plain-string message into the dialog layout and leaves the title untouched. The cancel
 * button dismisses straight away without the throttler. The confirm button wraps its listener in a
 * ConfirmClickAction for the shared throttler.
 */
package com.evralio.library_base.utils;

import android.view.View;
import android.widget.TextView;

import com.evralio.library_base.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * 内容模式
 */
public class MessageDialogBinder extends OnBindView<CustomDialog> {
    private final String message;
    private final View.OnClickListener confirmListener;

    public MessageDialogBinder(int customView, final String message, final View.OnClickListener confirmListener) {
        super(customView);
        this.message = message;
        this.confirmListener = confirmListener;
    }

    /**
     * Only the message text is set; the button labels stay as the layout defines them.
     */
    @Override
    public void onBind(final CustomDialog dialog, final View v) {
        ((TextView) v.findViewById(R.id.tv_message)).setText(message);
        ((TextView) v.findViewById(R.id.tv_cancel)).setOnClickListener(view -> dismissDialog(dialog, view));
        ((TextView) v.findViewById(R.id.tv_confirm)).setOnClickListener(view -> onConfirmClick(confirmListener, dialog, view));
    }

    /**
     * Dismisses at once; the view parameter is unused and only matches the click lambda's shape.
     */
    public static void dismissDialog(CustomDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * A new action object is made on each tap; it runs the listener and then dismisses.
     */
    private void onConfirmClick(View.OnClickListener listener, CustomDialog dialog, View view) {
        DialogHelper.getHelper().throttle(new ConfirmClickAction(this, listener, view, dialog));
    }
}
