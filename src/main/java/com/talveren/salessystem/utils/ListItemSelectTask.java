package com.talveren.salessystem.utils;

import android.view.View;
import android.view.ViewGroup;

import com.talveren.salessystem.bean.DialogListItem;

/**
 * 切换列表项的选中状态，回调点击事件后关闭对话框
 */
public class ListItemSelectTask implements ActionGuard.ActionCallback {
    public final ListItemClickListener clickListener;
    public final int selectedPosition;
    public final View v;
    public final DialogListItem data;

    public ListItemSelectTask(final ListItemClickListener outer, final int selectedPosition,
                              final View v, final DialogListItem data) {
        this.clickListener = outer;
        this.selectedPosition = selectedPosition;
        this.v = v;
        this.data = data;
    }

    @Override
    public void onAction() {
        if (clickListener.selectedPosition != selectedPosition) {
            ((ViewGroup) v).getChildAt(0).setSelected(true);
            // -1 means nothing is selected yet, and an index past the rows has no child, so there
            // is no old row to clear. The first child of each row is the view that carries the
            // selected state.
            View previous = clickListener.selectedPosition != -1 ? clickListener.listLayout.getChildAt(clickListener.selectedPosition) : null;
            if (previous != null) {
                ((ViewGroup) previous).getChildAt(0).setSelected(false);
            }
            // The shared listener field is updated so the next tap compares against this row.
            clickListener.selectedPosition = selectedPosition;
        }
        // The click callback is optional. Without one, the tap only moves the selection and closes
        // the dialog.
        if (clickListener.binder.config.getClickCallback() != null) {
            clickListener.binder.config.getClickCallback().onItemClick(v, selectedPosition, data);
        }
        clickListener.dialog.dismiss();
    }
}
