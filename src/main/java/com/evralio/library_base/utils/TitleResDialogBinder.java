/*
 * Binds a title and a message, both from string resource IDs, and shows the title view. Cancel
 * dismisses straight away without the throttler. Confirm wraps listener in a TitleResClickAction
 * for the shared throttler, and that action calls listener without a null check.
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
public class TitleResDialogBinder extends OnBindView<CustomDialog> {
    private final int titleResId;
    private final int messageResId;
    private final View.OnClickListener listener;

    public TitleResDialogBinder(int customView, final int strTitleResId, final int strMessageResId,
                                final View.OnClickListener listener) {
        super(customView);
        this.titleResId = strTitleResId;
        this.messageResId = strMessageResId;
        this.listener = listener;
    }

    /**
     * setText with an int resolves string resources, so both IDs must name existing strings. The
     * title view is made visible explicitly.
     */
    @Override
    public void onBind(final CustomDialog dialog, final View v) {
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(titleResId);
        tvTitle.setVisibility(View.VISIBLE);
        ((TextView) v.findViewById(R.id.tv_message)).setText(messageResId);
        ((TextView) v.findViewById(R.id.tv_cancel)).setOnClickListener(view -> dismissDialog(dialog, view));
        ((TextView) v.findViewById(R.id.tv_confirm)).setOnClickListener(view -> onConfirmClick(listener, dialog, view));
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
        DialogHelper.getHelper().throttle(new TitleResClickAction(this, listener, view, dialog));
    }
}
