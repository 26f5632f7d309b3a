/*
 * Runs a tap on a bottom list row. It moves the selected look from the old row to the tapped one,
 * stores the new position in the shared adapter, passes the tap to the config's click callback if
 * one is set, and then dismisses the dialog.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.view.ViewGroup;

import com.talveren.salessystem.bean.DialogListItem;

public class BottomListItemSelectAction implements ActionGuard.ActionCallback {
    public final BottomListAdapter adapter;
    public final int position;
    public final View view;
    public final DialogListItem data;

    public BottomListItemSelectAction(BottomListAdapter adapter, int position, View view, DialogListItem data) {
        this.adapter = adapter;
        this.position = position;
        this.view = view;
        this.data = data;
    }

    @Override
    public void onAction() {
        // Tapping the row that is already selected skips the restyle but still fires the callback
        // and closes the dialog. Example: with selectedPosition 2, tapping row 0 selects row 0's
        // first child, clears row 2's first child and stores 0.
        if (adapter.selectedPosition != position) {
            // 选中当前项并取消之前选中项
            ((ViewGroup) view).getChildAt(0).setSelected(true);
            // -1 means nothing was selected yet, so there is no old row to clear; an index past
            // the rows has no child to clear either.
            View previous = adapter.selectedPosition != -1 ? adapter.listLayout.getChildAt(adapter.selectedPosition) : null;
            if (previous != null) {
                ((ViewGroup) previous).getChildAt(0).setSelected(false);
            }
            adapter.selectedPosition = position;
        }
        if (adapter.binder.config.getClickCallback() != null) {
            adapter.binder.config.getClickCallback().onItemClick(view, position, data);
        }
        adapter.dialog.dismiss();
    }
}
