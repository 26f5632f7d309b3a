/*
 * Handles a tap on a store row. Like the bottom list action, it moves the selected look to the
 * tapped row, stores the position and fires the click callback. It does not close the dialog: it
 * marks only the tapped item as checked, rebinds the rows and enables the confirm button.
 */
package com.talveren.salessystem.utils;

import android.view.View;
import android.view.ViewGroup;

import com.talveren.salessystem.bean.DialogListItem;

public class StoreSelectAction implements ActionGuard.ActionCallback {
    public final StoreSelectAdapter adapter;
    public final int position;
    public final View view;
    public final DialogListItem data;

    public StoreSelectAction(StoreSelectAdapter adapter, int position, View view, DialogListItem data) {
        this.adapter = adapter;
        this.position = position;
        this.view = view;
        this.data = data;
    }

    @Override
    public void onAction() {
        if (adapter.selectedPosition != position) {
            // 选中当前项并取消之前选中项
            ((ViewGroup) view).getChildAt(0).setSelected(true);
            // -1 means no earlier selection; an index past the rows has no child to clear.
            View previous = adapter.selectedPosition != -1 ? adapter.listLayout.getChildAt(adapter.selectedPosition) : null;
            if (previous != null) {
                ((ViewGroup) previous).getChildAt(0).setSelected(false);
            }
            adapter.selectedPosition = position;
        }
        if (adapter.binder.config.getClickCallback() != null) {
            adapter.binder.config.getClickCallback().onItemClick(view, position, data);
        }
        //单选：清除全部选中状态后只选中当前项
        for (DialogListItem item : adapter.storeAdapter.getItems()) {
            item.setChecked(false);
        }
        data.setChecked(true);
        // rebindAll redraws the rows from the updated checked flags. StoreSelectBinder's confirm
        // handler scans those same flags, not selectedPosition, to find the pick.
        adapter.storeAdapter.rebindAll();
        // The confirm button may have started off when no default row was checked, so the first
        // pick turns it on. A null confirm view is skipped.
        if (adapter.confirmView != null) {
            adapter.confirmView.setSelected(true);
            adapter.confirmView.setEnabled(true);
        }
    }
}
