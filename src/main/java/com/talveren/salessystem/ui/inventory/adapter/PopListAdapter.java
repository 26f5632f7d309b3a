/*
 * Shows the choices of a pop-up list, cutting each name to 10 characters; a selected choice gets
 * the selected text colour and a visible tick, and any other choice gets black text with the tick
 * hidden.
 */
package com.talveren.salessystem.ui.inventory.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.utils.DateTextUtils;
import com.evralio.library_base.bean.PopData;

public class PopListAdapter extends BaseQuickAdapter<PopData, BaseViewHolder> {

    public PopListAdapter() {
        super(R.layout.dialog_pop_list_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder viewHolder, PopData listBean) {
        // The three calls are chained on the holder, and the selected state decides both the
        // colour and the tick for each bind.
        viewHolder.setText(R.id.tv_pop_item_text, DateTextUtils.INSTANCE.truncate(listBean.getName(), 10))
                .setTextColorRes(R.id.tv_pop_item_text, listBean.isSelected() ? R.color.pop_text_selected_color : R.color.black)
                .setVisible(R.id.iv_pop_item_selected, listBean.isSelected());
    }
}
