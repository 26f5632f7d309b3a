/*
 * Binds a custom dialog with a title, a message and a confirm button whose text the caller
 * supplies. A null or empty title hides the title view. A confirm tap goes through
 * DialogExecutor's helper as a TitleConfirmAction, which closes the dialog and then runs the
 * listener.
 */
package com.talveren.salessystem.utils;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

public class TitleDialogBinder extends OnBindView<CustomDialog> {
    public final String title;
    public final String message;
    public final String buttonText;
    public final View.OnClickListener confirmListener;

    public TitleDialogBinder(int customResId, String title, String message, String buttonText, View.OnClickListener confirmListener) {
        super(customResId);
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
        this.confirmListener = confirmListener;
    }

    @Override
    public void onBind(CustomDialog dialog, View v) {
        // tv_title, tv_msg and tv_confirm must all exist in the customResId layout, because none
        // of these lookups is null-checked.
        TextView tvTitle = v.findViewById(R.id.tv_title);
        TextView tvMessage = v.findViewById(R.id.tv_msg);
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        tvMessage.setText(message);
        TextView tevConfirm = v.findViewById(R.id.tv_confirm);
        // buttonText is set with no null check, unlike leftBtn in SpannableMessageDialogBinder.
        tevConfirm.setText(buttonText);
        tevConfirm.setOnClickListener(view -> confirmAndDismiss(dialog, confirmListener, view));
    }

    private void confirmAndDismiss(CustomDialog dialog, View.OnClickListener confirmListener, View view) {
        DialogExecutor.getDialogHelper().execute(new TitleConfirmAction(this,dialog, confirmListener, view));
    }
}
