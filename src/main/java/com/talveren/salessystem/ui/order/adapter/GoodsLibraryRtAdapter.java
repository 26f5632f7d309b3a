/*
 * Shows groups of products, one row per inner list, and each row holds a vertical nested list
 * bound by GoodsLibraryRtItemAdapter. The outer data is a list of product lists, and setData
 * redraws every row.
 */
package com.talveren.salessystem.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.api.ProductListApi;
import com.talveren.salessystem.ui.order.viewHolder.GoodsLibraryRtViewHolder;
import com.evralio.library_base.widget.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class GoodsLibraryRtAdapter extends BaseRecyclerAdapter<ArrayList<ProductListApi.Bean>> {

    private Context context;

    public GoodsLibraryRtAdapter(Context context) {
        this.context = context;
    }

    /**
     * 重写父类的向list重新赋值的方法
     */
    @Override
    public void setData(ArrayList<ArrayList<ProductListApi.Bean>> list) {
        super.setData(list);
        //刷新
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsLibraryRtViewHolder(LayoutInflater.from(context).
                inflate(R.layout.viewholder_goods_right, parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, final int position) {
        ((GoodsLibraryRtViewHolder) holder).getRvProduct().setLayoutManager(new LinearLayoutManager(context));
        // A new inner adapter and layout manager are created on every bind. The inner adapter gets
        // only the data and an empty click listener, so with no order type its stepper is
        // uncapped, and with no change listener its quantity edits are stored only in the beans.
        GoodsLibraryRtItemAdapter productLibraryAdapter = new GoodsLibraryRtItemAdapter(context);
        ((GoodsLibraryRtViewHolder) holder).getRvProduct().setAdapter(productLibraryAdapter);
        productLibraryAdapter.setData(getData().get(position));
        productLibraryAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Clicks on inner items do nothing.
            @Override
            public void onItemClick(int position) {

            }
        });
    }
}
