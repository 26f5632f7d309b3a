/*
 * Lists the products of a stock order in a plain RecyclerView adapter, each row showing a name, a
 * SKU code and one quantity line. The quantity is the product's own groupedNum multiplied by the
 * order-level groupedNum given to the constructor. fromType picks whether that line is labelled as
 * waiting to go in or waiting to go out. Data is replaced or appended through overrides that
 * refresh the whole list.
 */
package com.talveren.salessystem.ui.instock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.ui.instock.viewHolder.InStockDetailViewHolder;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class InStockDetailItemAdapter extends BaseRecyclerAdapter<BaseProduct> {

    public int groupedNum;
    public int fromType;
    public String status;
    public Context context;

    public InStockDetailItemAdapter(Context context, int fromType, String status, String groupedNum) {

        this.context = context;
        this.fromType = fromType;
        this.status = status;
        // A value that isEmptyObject treats as empty counts as 0, which makes every row's quantity
        // 0. A non-numeric string makes Integer.parseInt throw here.
        this.groupedNum = CommonUtils.isEmptyObject(groupedNum) ? 0 : Integer.parseInt(groupedNum);
    }

    @Override
    public void setData(ArrayList<BaseProduct> data) {
        super.setData(data);
        notifyDataSetChanged();
    }

    @Override
    public void addData(ArrayList<BaseProduct> data) {
        appendData(data, true);
    }

    /**
     * Passing false appends without a refresh, so the caller must notify the list itself.
     */
    public void appendData(ArrayList<BaseProduct> data, boolean isNotifyData) {
        super.addData(data);
        if (isNotifyData) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position) {
        InStockDetailViewHolder viewHolder = (InStockDetailViewHolder) holder;
        BaseProduct product = getData().get(position);
        viewHolder.getTvName().setText(CommonUtils.defaultIfEmpty(product.getName(), context.getResources().getString(R.string.text_empty)));
        viewHolder.getTvSkuCode().setText(CommonUtils.defaultIfEmpty(product.getSkuCode(),context.getResources().getString(R.string.text_empty)));
        // Every bind hides the category and ready-quantity views and shows the actual-quantity
        // pair, so a recycled row can't carry over another visibility state.
        viewHolder.getLlCategory().setVisibility(View.GONE);
        viewHolder.getTvReadyNumLeft().setVisibility(View.GONE);
        viewHolder.getTvReadyNum().setVisibility(View.GONE);
        viewHolder.getTvActualNum().setVisibility(View.VISIBLE);
        viewHolder.getTvActualNumLeft().setVisibility(View.VISIBLE);
        // fromType 1 uses the in-stock label, and any other value gets the hard-coded outgoing
        // label.
        if (fromType == 1) {
            viewHolder.getTvActualNumLeft().setText(R.string.num_wait_in_stock);
        }else{
            viewHolder.getTvActualNumLeft().setText("待出数量：");
        }
        int num=0;
        int enNum=0;
        if (!CommonUtils.isEmptyObject(product.getGroupedNum())) {
            num=Integer.parseInt(product.getGroupedNum());
        }
        if (!CommonUtils.isEmptyObject(product.getReadyNumApp())) {
            enNum=Integer.parseInt(product.getReadyNumApp());
        }
        // For example, a product groupedNum of "2" with an order groupedNum of 3 shows 6. An empty
        // product value counts as 0.
        viewHolder.getTvActualNum().setText(CommonUtils.defaultIfEmpty(num*groupedNum+"",context.getResources().getString(R.string.zero_0)));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the context passed to the constructor.
        return new InStockDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_in_stock_detail, parent, false));
    }
}
