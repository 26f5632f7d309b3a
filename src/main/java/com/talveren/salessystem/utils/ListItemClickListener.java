/*
 * Receives row clicks from the bottom-list adapter and holds a selection that persists across
 * clicks for one bound sheet. Each click becomes a ListItemSelectTask. When run, that task moves
 * the selected state from the previous row to the clicked one, updates selectedPosition, calls the
 * config's click callback and dismisses.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.talveren.salessystem.bean.DialogListItem;
import com.kongzue.dialogx.dialogs.BottomDialog;

public class ListItemClickListener extends ItemAdapter.ItemClickListener<DialogListItem> {
    public final BottomListDialogBinder binder;
    public final LinearLayout listLayout;
    public final BottomDialog dialog;

    /**
     * 当前选中的位置，-1 表示未选中
     */
    public int selectedPosition;

    public ListItemClickListener(final BottomListDialogBinder binder,
                                 final LinearLayout listLayout, final BottomDialog dialog) {
        super();
        this.binder = binder;
        this.listLayout = listLayout;
        this.dialog = dialog;
        // Starts from the configured default, matching the row BottomListDialogBinder flagged
        // checked.
        this.selectedPosition = binder.config.getDefaultCheckedPosition();
    }

    @Override
    public void onClick(@NonNull View v, int position, @NonNull DialogListItem data) {
        DialogExecutor.getDialogHelper().execute(new ListItemSelectTask(this, position, v, data));
    }
}
