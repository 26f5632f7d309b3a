/*
 * Fills a two-button dialog layout with a title from a string resource and a plain message, and
 * sends both buttons through the helper from DialogExecutor.getDialogHelper(). A cancel tap
 * becomes a CancelDismissCallback, which dismisses first and then calls the optional cancel
 * listener. A confirm tap becomes a ConfirmDismissCallback, which calls the confirm listener and
 * then dismisses.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class CancelConfirmBinder extends OnBindView<CustomDialog> {
    public final String message;
    public final View.OnClickListener cancelListener;
    public final int titleResId;
    public final View.OnClickListener confirmListener;

    public CancelConfirmBinder(int layoutResId, int titleResId, String message, View.OnClickListener cancelListener, View.OnClickListener confirmListener) {
        super(layoutResId);
        this.titleResId = titleResId;
        this.message = message;
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        TextView titleView = v.findViewById(R.id.tv_title);
        // Unlike the other binders, the title is never hidden. titleResId must name a string
        // resource, because setText(int) resolves it here.
        titleView.setText(titleResId);
        titleView.setVisibility(View.VISIBLE);
        ((TextView) v.findViewById(R.id.tv_message)).setText(message);
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> postCancel(dialog, cancelListener, view));
        v.findViewById(R.id.tv_confirm).setOnClickListener(view -> postConfirm(confirmListener, dialog, view));
    }

    private void postCancel(CustomDialog dialog, View.OnClickListener cancelListener, View view) {
        DialogExecutor.getDialogHelper().execute(new CancelDismissCallback(this, dialog, cancelListener, view));
    }

    private void postConfirm(View.OnClickListener listener, CustomDialog dialog, View view) {
        DialogExecutor.getDialogHelper().execute(new ConfirmDismissCallback(this, listener, view, dialog));
    }
}
