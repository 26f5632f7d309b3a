/*
 * Binds a custom dialog that shows a title and a message. The title view is hidden when the title
 * is null or empty, and the message is shown as given. A confirm tap goes through DialogExecutor's
 * helper as a MessageConfirmAction, which closes the dialog and then calls the confirm listener.
 */
package com.talveren.salessystem.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class MessageDialogBinder extends OnBindView<CustomDialog> {
    public final String title;
    public final String message;
    public final View.OnClickListener confirmListener;

    public MessageDialogBinder(int customResId, String title, String message, View.OnClickListener confirmListener) {
        super(customResId);
        this.title = title;
        this.message = message;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        // The customResId layout has to contain tv_title, tv_msg and tv_confirm, since none of
        // these lookups is null-checked.
        TextView tvTitle = v.findViewById(R.id.tv_title);
        TextView tvMessage = v.findViewById(R.id.tv_msg);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        tvMessage.setText(message);
        v.findViewById(R.id.tv_confirm).setOnClickListener(view -> confirmAndDismiss(dialog, confirmListener, view));
    }

    private void confirmAndDismiss(CustomDialog dialog, View.OnClickListener confirmListener, View view) {
        DialogExecutor.getDialogHelper().execute(new MessageConfirmAction(this,dialog, confirmListener, view));
    }
}
