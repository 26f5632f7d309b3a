/*
 * Binds the sub-products of one scanned product as compact rows. Price, stock, category and the
 * sub-list are hidden. Each row shows a count label picked by fromType, the ready number taken
 * from readyNumApp, and how many codes were scanned. One instance is created per parent row by
 * OutStockScanDetailAdapter, which fills it through setData without notifying.
 */
package com.talveren.salessystem.ui.outstock.ewm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.ui.instock.viewHolder.InStockDetailViewHolder;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class OutStockScanDetailItemAdapter extends BaseRecyclerAdapter<BaseProduct> {


    public Context context;
    public int fromType;
    public String status;
    public int groupedNum;

    public OutStockScanDetailItemAdapter(Context context, int fromType, String status, String groupedNum) {
        this.context = context;
        this.fromType = fromType;
        this.status = status;
        // An empty grouped count becomes 0. Any other text must be a whole number, because
        // Integer.parseInt throws NumberFormatException on text such as "2.5".
        this.groupedNum = StringUtils.isEmpty(groupedNum)? 0 : Integer.parseInt(groupedNum);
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
        holder.getLlStockPrice().setVisibility(View.GONE);
        holder.getLlCategory().setVisibility(View.GONE);
        holder.getVLineNum().setVisibility(View.GONE);
        holder.getLlNum().setVisibility(View.VISIBLE);
        if(fromType == 1){
            holder.getTvActualNumLeft().setText(context.getResources().getString(R.string.in_stock_num));
        }else{
            holder.getTvActualNumLeft().setText(context.getResources().getString(R.string.out_stock_detail_product_wait_count));
        }
        // readyNumApp follows the same rule: "" shows 0, "3" shows 3, and a non-numeric value
        // throws while the row is being bound.
        int readyNum = StringUtils.isEmpty(inStockProduct.getReadyNumApp())? 0 : Integer.parseInt(inStockProduct.getReadyNumApp());
        holder.getTvActualNum().setText(StringUtils.returnString(String.valueOf(readyNum), "0"));
        holder.getTvReadyNum().setText(String.valueOf(inStockProduct.getCodeEwmArr().size()));
        holder.getRvSub().setVisibility(View.GONE);
        // Only the last row hides its divider; with three items, position 2 hides it and positions
        // 0 and 1 show it.
        holder.getVLine().setVisibility(position == getItemCount()-1? View.GONE : View.VISIBLE);
    }

    public void setDataList(ArrayList<BaseProduct> list) {
        this.setData(list, true);
    }

    /**
     * Passing false for notify lets a caller fill an adapter that is not attached yet. setDataList
     * always passes true so that an attached list redraws.
     */
    public void setData(ArrayList<BaseProduct> list, boolean notify) {
        super.setData(list);
        if(notify){
            this.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InStockDetailViewHolder(LayoutInflater.from(context).
                inflate(R.layout.layout_in_stock_scan_detail, parent, false));
    }
}
