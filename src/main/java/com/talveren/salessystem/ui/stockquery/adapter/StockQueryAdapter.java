/*
 * Binds each inventory record to one adapter_stock_query row, showing its names and category as
 * they are and its three counts as text.
 */
package com.talveren.salessystem.ui.stockquery.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.InventoryListApi;

import java.util.List;

/**
 * 库存查询列表：每行一个仓库中的一个产品（名称、仓库、分类、占用/可用/库存数量）
 */
public class StockQueryAdapter extends BaseQuickAdapter<InventoryListApi.Bean, BaseViewHolder> {

    public StockQueryAdapter(List<InventoryListApi.Bean> data) {
        super(R.layout.adapter_stock_query, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, InventoryListApi.Bean item) {
        holder.setText(R.id.tvTitle, item.getSkuName());
        holder.setText(R.id.tvName, item.getStoreHouseName());
        holder.setText(R.id.tvCategory, item.getClassifyOneDesc());
        // The counts go through String.valueOf, because BaseViewHolder.setText called with an int
        // would treat the value as a string resource id.
        holder.setText(R.id.tvOccupyCount, String.valueOf(item.getOccupyNum()));
        holder.setText(R.id.tvUseCount, String.valueOf(item.getAviailableNum()));
        holder.setText(R.id.tvStockCount, String.valueOf(item.getNum()));
    }
}
