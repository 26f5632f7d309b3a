/*
 * Binds BaseProduct rows for a stock detail screen. Each row shows the name, SKU code, category
 * and counts, and adds a nested list built by a new InStockDetailItemAdapter when the product has
 * sub-products. The constructor fixes fromType, which picks the count label. status, set through
 * setStatus, picks the other label and the actual count. status is read only during binding, and
 * setStatus does not refresh the list, so set it before setData or addData.
 */
package com.talveren.salessystem.ui.instock.adapter;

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

/**
 * 详情-商品列表
 */
public class InStockDetailAdapter extends BaseRecyclerAdapter<BaseProduct> {

    private Context context;

    //列表类型 1==入库
    private int fromType = 1;

    /**
     * Null until setStatus is called. A null status matches neither resource compared below, so
     * when fromType is not 1 the row shows the already-counted label and the grouped number as the
     * actual count.
     */
    private String status;

    /**
     * fromType is fixed for the adapter's lifetime. Only 1 selects the in-stock labels; any other
     * value takes the status-driven branch in onBindItem.
     */
    public InStockDetailAdapter(Context context, int fromType) {
        this.context = context;
        this.fromType = fromType;
    }

    @Override
    public void setData(ArrayList<BaseProduct> mData) {
        super.setData(mData);
        // The whole list is redrawn rather than a range, so rows already on screen also pick up
        // the current status and rebuild their nested lists.
        notifyDataSetChanged();
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder below creates only InStockDetailViewHolder.
        InStockDetailViewHolder viewHolder = (InStockDetailViewHolder) holder;
        BaseProduct itemData = getData().get(position);
        //商品名称
        viewHolder.getTvName().setText(StringUtils.returnString(itemData.getName(), context.getResources().getString(R.string.text_empty)));
        //商品单品码
        viewHolder.getTvSkuCode().setText(StringUtils.returnString(itemData.getSkuCode(), context.getResources().getString(R.string.text_empty)));
        viewHolder.getTvStock().setText(StringUtils.returnString(itemData.getGroupedNum(), context.getResources().getString(R.string.zero_0)));
        //商品类目
        viewHolder.getTvCategory().setText(StringUtils.returnString(itemData.getCategory(), context.getResources().getString(R.string.text_empty)));
        //根据页面类型设置数量标题
        if (fromType == 1) {//入库页面显示待入库
            viewHolder.getTvActualNumLeft().setText(R.string.num_wait_in_stock);
        } else {
            // equals is called on the resource string, so a null status falls to the
            // already-counted label instead of throwing.
            if (context.getResources().getString(R.string.zero_0).equals(status)) {//未出库
                viewHolder.getTvActualNumLeft().setText(context.getResources().getString(R.string.out_stock_detail_product_wait_count));
            } else {
                viewHolder.getTvActualNumLeft().setText(context.getResources().getString(R.string.out_stock_detail_product_allready_count));
            }
        }
        // When status equals the R.string.one resource, the actual count is forced to the zero_0
        // string while the ready count keeps the grouped number. For example, a grouped number of
        // 5 shows ready 5 and actual zero_0.
        viewHolder.getTvReadyNum().setText(StringUtils.returnString(itemData.getGroupedNum(), context.getResources().getString(R.string.zero_0)));
        //待入库/待出库
        viewHolder.getTvActualNum().setText(context.getResources().getString(R.string.one).equals(status) ?
                context.getResources().getString(R.string.zero_0) :
                StringUtils.returnString(itemData.getGroupedNum(), context.getResources().getString(R.string.zero_0)));
        //下一层级商品列表
        if (StringUtils.isEmpty(itemData.getSubProductList())) {
            viewHolder.getRvSub().setVisibility(View.GONE);
            viewHolder.getVLine().setVisibility(View.GONE);
        } else {
            viewHolder.getRvSub().setVisibility(View.VISIBLE);
            viewHolder.getVLine().setVisibility(View.VISIBLE);
            // A new layout manager and adapter are made on every bind, so a recycled row never
            // keeps the previous product's sub-items. The parent's grouped number is passed down
            // with fromType and status.
            viewHolder.getRvSub().setLayoutManager(new LinearLayoutManager(context));
            InStockDetailItemAdapter itemAdapter = new InStockDetailItemAdapter(context, fromType, status,
                    itemData.getGroupedNum());
            itemAdapter.appendData(itemData.getSubProductList(), false);
            viewHolder.getRvSub().setAdapter(itemAdapter);
        }
    }

    @Override
    public void addData(ArrayList<BaseProduct> mData) {
        super.addData(mData);
        notifyDataSetChanged();
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. parent is passed
        // only so the layout's params are resolved.
        return new InStockDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.viewholder_in_stock_detail, parent, false));
    }
}
