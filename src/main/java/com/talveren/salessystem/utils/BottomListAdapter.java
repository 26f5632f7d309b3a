/*
 * Click listener for the bottom list dialog's rows. It remembers the selected row, starting at the
 * config's default checked position, and hands each tap to DialogExecutor's helper as a
 * BottomListItemSelectAction.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.talveren.salessystem.bean.DialogListItem;
import com.kongzue.dialogx.dialogs.BottomDialog;

public class BottomListAdapter extends ItemAdapter.ItemClickListener<DialogListItem> {
    public final BottomListBinder binder;
    public final LinearLayout listLayout;
    /**
     * Read and rewritten by BottomListItemSelectAction, so it has to match the row that was built
     * as checked.
     */
    public int selectedPosition;
    public final BottomDialog dialog;

    public BottomListAdapter(BottomListBinder binder, LinearLayout listLayout, BottomDialog dialog) {
        this.binder = binder;
        this.listLayout = listLayout;
        this.dialog = dialog;
        selectedPosition = binder.config.getDefaultCheckedPosition();
    }

    @Override
    public void onClick(@NonNull View view, int position, @NonNull DialogListItem data) {
        DialogExecutor.getDialogHelper().execute(new BottomListItemSelectAction(this, position, view, data));
    }
}
