/*
 * Binds a titled two-button dialog whose texts are string resources: onBind resolves title and
 * message by id, cancel closes the dialog directly, and confirm goes through the shared
 * ActionGuard as a TitledMessageConfirmAction.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class TitledMessageView extends OnBindView<CustomDialog> {
    public final View.OnClickListener listener;
    public final int messageResId;
    public final int titleResId;

    public TitledMessageView(int layoutResId, final int titleRes, final int messageRes, final View.OnClickListener confirmListener) {
        super(layoutResId);
        titleResId = titleRes;
        messageResId = messageRes;
        listener = confirmListener;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        TextView tvTitle = v.findViewById(R.id.tv_title);
        TextView tvMessage = v.findViewById(R.id.tv_message);
        // setText(int) looks up the resource, so an id that does not resolve throws
        // Resources.NotFoundException at bind time.
        tvTitle.setText(titleResId);
        // The title is always made visible, even when the resolved string is empty.
        tvTitle.setVisibility(View.VISIBLE);
        tvMessage.setText(messageResId);
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        // Cancel only dismisses; the confirm listener and the ActionGuard are not involved.
        tvCancel.setOnClickListener(view -> dismissDialog(dialog, view));
        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(view -> confirmAndDismiss(listener, dialog, view));
    }


    public static void dismissDialog(CustomDialog dialog, View view){
        dialog.dismiss();
    }

    private void confirmAndDismiss(View.OnClickListener listener, CustomDialog dialog, View v ){
        // The listener receives the tv_confirm view that was clicked.
        DialogExecutor.getDialogHelper().execute(new TitledMessageConfirmAction(this, listener, v, dialog));
    }
}
