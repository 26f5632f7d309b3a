/*
 * Shows the products of an out-stock scan as InStockDetailViewHolder rows with name, SKU code,
 * category and grouped count. A product with sub-products also gets a nested list driven by
 * OutStockScanDetailItemAdapter. fromType picks the count label in both adapters. status is handed
 * to each nested adapter only when its row is bound, so setStatus must run before binding to reach
 * those rows. setDataList replaces the data and addData appends to it, and both redraw the whole
 * list.
 */
package com.talveren.salessystem.ui.outstock.ewm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.ui.instock.viewHolder.InStockDetailViewHolder;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class OutStockScanDetailAdapter extends BaseRecyclerAdapter<BaseProduct> {
    public Context context;
    public int fromType;
    public String status;

    /**
     * The first list is stored without notifying, as no RecyclerView is observing the adapter yet.
     */
    public OutStockScanDetailAdapter(Context context, ArrayList<BaseProduct> list, int fromType) {
        super.setData(list);
        this.context = context;
        this.fromType = fromType;
    }

    @Override
    public void addData(ArrayList<BaseProduct> list) {
        super.addData(list);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder vh, int position) {
        InStockDetailViewHolder holder = (InStockDetailViewHolder) vh;
        BaseProduct inStockProduct = this.getData().get(position);
        holder.getTvName().setText(StringUtils.returnString(inStockProduct.getName(), context.getResources().getString(R.string.text_empty)));
        holder.getTvSkuCode().setText(StringUtils.returnString(inStockProduct.getSkuCode(), context.getResources().getString(R.string.text_empty)));
        holder.getLlStockPrice().setVisibility(View.VISIBLE);
        holder.getTvStock().setText(StringUtils.returnString(inStockProduct.getGroupedNum(), "0"));
        holder.getTvPrice().setVisibility(View.GONE);
        holder.getLlCategory().setVisibility(View.VISIBLE);
        holder.getTvCategory().setText(StringUtils.returnString(inStockProduct.getCategory(), context.getResources().getString(R.string.text_empty)));
        //拼装
        if("1".equals(inStockProduct.getIsGroupedProduct())){
            holder.getVLineNum().setVisibility(View.GONE);
            holder.getLlNum().setVisibility(View.GONE);
        }else {
            holder.getVLineNum().setVisibility(View.VISIBLE);
            holder.getLlNum().setVisibility(View.VISIBLE);
            // fromType 1 labels the count with in_stock_num; every other value uses the out-stock
            // wait-count label.
            if(fromType == 1){
                holder.getTvActualNumLeft().setText(context.getResources().getString(R.string.in_stock_num));
            }else{
                holder.getTvActualNumLeft().setText(context.getResources().getString(R.string.out_stock_detail_product_wait_count));
            }
            holder.getTvActualNum().setText(StringUtils.returnString(inStockProduct.getGroupedNum(), "0"));
            // The ready count is the number of scanned codes on the product, so getCodeEwmArr()
            // must not return null here.
            holder.getTvReadyNum().setText(String.valueOf(inStockProduct.getCodeEwmArr().size()));
        }
        if(StringUtils.isEmpty(inStockProduct.getSubProductList())){
            holder.getRvSub().setVisibility(View.GONE);
            holder.getVLine().setVisibility(View.GONE);
        }else{
            holder.getRvSub().setVisibility(View.VISIBLE);
            holder.getVLine().setVisibility(View.VISIBLE);
            // A new layout manager and child adapter are built on every bind, so a recycled row
            // never shows the previous product's sub-items. The child gets this adapter's current
            // fromType and status and the parent's grouped count.
            holder.getRvSub().setLayoutManager(new LinearLayoutManager(context));
            OutStockScanDetailItemAdapter mAdapter = new OutStockScanDetailItemAdapter(context, fromType, status, inStockProduct.getGroupedNum());
            // No notify is needed because the child adapter is not attached yet; setAdapter on the
            // next line makes the nested list lay out its data.
            mAdapter.setData(inStockProduct.getSubProductList(), false);
            holder.getRvSub().setAdapter(mAdapter);
        }
    }

    public void setDataList(ArrayList<BaseProduct> list) {
        super.setData(list);
        this.notifyDataSetChanged();
    }


    public void setStatus(String status) {
        this.status = status;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InStockDetailViewHolder(LayoutInflater.from(context).
                inflate(R.layout.viewholder_in_stock_scan_detail, parent, false));
    }
}
