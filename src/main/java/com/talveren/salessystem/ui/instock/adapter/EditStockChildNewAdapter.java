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
                // Shown count is the per-group quantity times the group count, e.g. "4" and "5"
                // show 20. On a null or non-numeric value the parse fails quietly and the text is
                // left unchanged.
                holder.getDataBinding().tvNum.setText(Integer.parseInt(product.getGroupedNum()) * Integer.parseInt(product.getNum()) + "");
            } catch (Exception e) {
            }
        }
    }
}
