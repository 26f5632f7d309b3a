/*
 * Binds a message given as a string resource ID and leaves the title untouched. Cancel dismisses
 * straight away without the throttler. Confirm wraps its listener in a ResConfirmClickAction for
 * the shared throttler.
 */
package com.evralio.library_base.utils;

import android.view.View;
import android.widget.TextView;

import com.evralio.library_base.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class MessageResDialogBinder extends OnBindView<CustomDialog> {
    private final int messageResId;
    private final View.OnClickListener confirmListener;

    public MessageResDialogBinder(int customView, final int strResId, final View.OnClickListener confirmListener) {
        super(customView);
        this.messageResId = strResId;
        this.confirmListener = confirmListener;
    }

    /**
     * setText with an int resolves a string resource, so messageResId must name an existing
     * string. The button labels stay as the layout defines them.
     */
    @Override
    public void onBind(final CustomDialog dialog, final View v) {
        ((TextView) v.findViewById(R.id.tv_message)).setText(messageResId);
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
     * A new action object is made on each tap; it runs confirmListener and then dismisses.
     */
    private void onConfirmClick(View.OnClickListener listener, CustomDialog dialog, View view) {
        DialogHelper.getHelper().throttle(new ResConfirmClickAction(this, listener, view, dialog));
    }
}
