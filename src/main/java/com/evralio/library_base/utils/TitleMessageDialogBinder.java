/*
 * Binds a title from a string resource ID and a plain-string message, and shows the title view.
 * Both buttons go through the shared throttler: cancel through TitleCancelClickAction, and confirm
 * through TitleConfirmClickAction. The cancel listener is optional, because its action checks it
 * for null. The confirm listener is called without a check, so it must be non-null.
 */
package com.evralio.library_base.utils;

import android.view.View;
import android.widget.TextView;

import com.evralio.library_base.R;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * 标题+内容模式
 */
public class TitleMessageDialogBinder extends OnBindView<CustomDialog> {
    private final int titleResId;
    private final String message;
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener confirmListener;

    public TitleMessageDialogBinder(int customView, final int strTitleResId, final String message,
                                    View.OnClickListener cancelListener, final View.OnClickListener confirmListener) {
        super(customView);
        this.titleResId = strTitleResId;
        this.message = message;
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
    }

    /**
     * The title view is made visible explicitly; the button labels stay as the layout defines
     * them.
     */
    @Override
    public void onBind(final CustomDialog dialog, final View v) {
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(titleResId);
        tvTitle.setVisibility(View.VISIBLE);
        ((TextView) v.findViewById(R.id.tv_message)).setText(message);
        ((TextView) v.findViewById(R.id.tv_cancel)).setOnClickListener(view -> onCancelClick(dialog, cancelListener, view));
        ((TextView) v.findViewById(R.id.tv_confirm)).setOnClickListener(view -> onConfirmClick(confirmListener, dialog, view));
    }

    /**
     * A new action object is made per tap; unlike the untitled binders, cancel here also goes
     * through the throttler.
     */
    private void onCancelClick(CustomDialog dialog, View.OnClickListener cancelListener, View view) {
        DialogHelper.getHelper().throttle(new TitleCancelClickAction(this, dialog, cancelListener, view));
    }

    /**
     * A new action object is made per tap; it runs the listener and then dismisses.
     */
    private void onConfirmClick(View.OnClickListener listener, CustomDialog dialog, View view) {
        DialogHelper.getHelper().throttle(new TitleConfirmClickAction(this, listener, view, dialog));
    }
}
