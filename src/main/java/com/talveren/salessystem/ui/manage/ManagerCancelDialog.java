/*
 * Confirmation dialog shown when the user leaves the manage screen with order changes that are not
 * saved; its two buttons forward to the ManagerDialogListener and then close the dialog.
 */
package com.talveren.salessystem.ui.manage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.talveren.salessystem.R;

public class ManagerCancelDialog extends Dialog implements View.OnClickListener {

    private ManagerDialogListener listener;

    public ManagerCancelDialog(@NonNull Context context, ManagerDialogListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_cancel) {
            // The listener runs before dismiss, so a listener that finishes the activity does so
            // while the dialog is still showing.
            if (listener != null) listener.onCancel();
            this.dismiss();
        } else if (v.getId() == R.id.tv_save) {
            if (listener != null) listener.onSave();
            this.dismiss();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_manager_cancel);
        // A transparent window background means only the layout's own shape is visible.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);

    }

    /**
     * ManagerActivity implements this: onCancel discards the changes, and onSave hands the list
     * back as the result.
     */
    public interface ManagerDialogListener {
        public void onCancel();

        public void onSave();
    }
}
