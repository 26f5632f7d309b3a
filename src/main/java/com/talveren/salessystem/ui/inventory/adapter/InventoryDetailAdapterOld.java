/*
 * Lists counted products read-only, one row each, showing name, category, SKU, stock, counted
 * quantity and their difference. It inflates its own row holder from the context passed in and
 * redraws the whole list whenever data is added or replaced.
 */
package com.talveren.salessystem.ui.inventory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.ListingApi;
import com.talveren.salessystem.ui.inventory.viewHolder.InventoryDetailViewHolder;
import com.evralio.library_base.utils.StringUtils;
import com.evralio.library_base.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class InventoryDetailAdapterOld  extends BaseRecyclerAdapter<ListingApi.ListingProductDetailBean> {

    private Context context;
    public InventoryDetailAdapterOld(Context context){
           this.context = context;
    }
    @Override
    public void addData(ArrayList<ListingApi.ListingProductDetailBean> value) {
        super.addData(value);
        notifyDataSetChanged();
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder viewHolder, int position) {
        InventoryDetailViewHolder holder =  (InventoryDetailViewHolder)viewHolder;

        ListingApi.ListingProductDetailBean bean = getData().get(position);

        // Missing text fields fall back to the empty-text resource, and missing numbers fall back
        // to 0.
        holder.getName().setText(StringUtils.returnString(bean.getName(), context.getResources().getString(R.string.text_empty)));
        holder.getCategory().setText(StringUtils.returnString(bean.getCategory(), context.getResources().getString(R.string.text_empty)));
        holder.getSkuCode().setText(StringUtils.returnString(bean.getSkuCode(), context.getResources().getString(R.string.text_empty)));
        holder.getStock().setText(StringUtils.returnString(bean.getNumber(), "0"));
        holder.getCounting().setText(StringUtils.returnString(bean.getCounting(), "0"));
        // An empty stock or count is taken as 0 before subtracting, so stock 8 and count 5 give
        // -3, and an uncounted item with stock 8 gives -8.
        int stock = StringUtils.isEmpty(bean.getNumber()) ? 0 : Integer.parseInt(bean.getNumber());
        int counting = StringUtils.isEmpty(bean.getCounting()) ? 0 : Integer.parseInt(bean.getCounting());
        counting = counting - stock;
        // The sign of the difference picks one of three colors: one for negative, one for zero and
        // one for positive.
        if(counting < 0){
            holder.getNum().setTextColor(context.getResources().getColor(R.color.color_e53037));
        }else if(counting == 0){
            holder.getNum().setTextColor(context.getResources().getColor(R.color.color_4c5a7e));
        }else{
            holder.getNum().setTextColor(context.getResources().getColor(R.color.color_52c41a));
        }
        holder.getNum().setText(String.valueOf( counting ));

    }

    @Override
    public void setData(ArrayList<ListingApi.ListingProductDetailBean> value) {
        super.setData(value);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The row is inflated with the parent for its layout parameters but not attached, which
        // leaves attaching it to the RecyclerView.
        return new InventoryDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.viewholder_inventory_detail, viewGroup, false));
    }

}
