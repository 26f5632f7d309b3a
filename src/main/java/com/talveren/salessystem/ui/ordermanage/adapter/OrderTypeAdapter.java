/*
 * Lists selectable order types, each held in an ItemWrapper that carries a ConfirmTypeBean and a
 * checked flag. The checkbox only mirrors that flag. Taps on the row or the checkbox reach the
 * host as child clicks, so the host must update the flag and refresh the row itself.
 */
package com.talveren.salessystem.ui.ordermanage.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.base.ItemWrapper;
import com.talveren.salessystem.bean.ConfirmTypeBean;

import java.util.List;

public class OrderTypeAdapter extends BaseMultiItemQuickAdapter<ItemWrapper, BaseViewHolder> {
    public OrderTypeAdapter(List<ItemWrapper> data) {
        super(data);
        // Only item type 1 has a layout mapped here.
        this.addItemType(1, R.layout.adapter_order_manage_type);
        // 添加item多个点击 id
        this.addChildClickViewIds(R.id.rl_parent_type, R.id.cb_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ItemWrapper item) {

        // The wrapper's data is cast to ConfirmTypeBean, so a wrapper holding any other type
        // throws ClassCastException here.
        String name = ((ConfirmTypeBean) item.getData()).getName();
        helper.setText(R.id.tv_name, name);
        CheckBox checkBox = helper.getView(R.id.cb_type);

        // Both states are set explicitly because recycled checkboxes keep the state of the row
        // they showed before.
        if (item.isCheck()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

    }
}
