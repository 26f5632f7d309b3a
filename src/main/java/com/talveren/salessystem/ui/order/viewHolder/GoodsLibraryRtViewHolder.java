/*
 * Holds the views of one row in the goods library: a title text and a nested RecyclerView for that
 * group's products. Both are bound from the row's layout when the holder is built.
 */
package com.talveren.salessystem.ui.order.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talveren.salessystem.R;
import com.evralio.library_base.widget.adapter.BaseViewHolder;

/**
 * Row holder for one goods group on the right of the goods library: a title and its product list.
 */
public class GoodsLibraryRtViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_title_viewholder_goods_right)
    public TextView tvTitle;
    @BindView(R.id.rv_product_viewholder_goods_right)
    public RecyclerView rvProduct;

    public GoodsLibraryRtViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields from itemView. Until this runs, both getters return null.
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public RecyclerView getRvProduct() {
        return rvProduct;
    }
}
