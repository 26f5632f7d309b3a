package com.talveren.salessystem.ui.instock.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.databinding.ItemEditStockChildItemNewBinding;

import java.util.List;

/**
 * 入库单编辑子商品adapter
 *
 */
public class EditStockChildNewAdapter extends BaseQuickAdapter<BaseProduct, BaseDataBindingHolder<ItemEditStockChildItemNewBinding>> {

    public EditStockChildNewAdapter(@Nullable List<BaseProduct> data) {
        super(R.layout.item_edit_stock_child_item_new, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemEditStockChildItemNewBinding> holder, BaseProduct product) {
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().tvTitle.setText(product.getName());
            try {
                // Shown count is num, which the parent's sync has set to the per-group quantity
                // times the group count, e.g. "2" and "3" show 6 (a missing per-group quantity
                // counting as 1).
                holder.getDataBinding().tvNum.setText(product.getNum());
            } catch (Exception e) {
            }
        }
    }
}
