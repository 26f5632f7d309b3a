/*
 * Fills one row of the stock-initialization list per StockBean with store name, formatted count,
 * last updater and update time; taps on the whole row container are registered as child clicks for
 * the hosting screen to handle.
 */
package com.talveren.salessystem.ui.repositoryinit.list;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.StockBean;

public class RepositoryInitListAdapter extends BaseQuickAdapter<StockBean, BaseViewHolder> {
    public RepositoryInitListAdapter() {
        super(R.layout.item_repository_init_list);
        addChildClickViewIds(R.id.cl_repos_list_item);
    }
    
    @Override
    public void convert(@NonNull BaseViewHolder holder, StockBean listBean) {
        
        holder.setText(R.id.tv_product_name, listBean.getStoreName());
        // The count_whole resource is used as a format string with the item's number as its
        // argument.
        holder.setText(R.id.tv_product_count_v, String.format(getContext().getString(R.string.count_whole), listBean.getNumber()));
        holder.setText(R.id.tv_product_handler_v, listBean.getUpdateBy());
        holder.setText(R.id.tv_product_handle_time_v, listBean.getUpdateTime());
    }
}
