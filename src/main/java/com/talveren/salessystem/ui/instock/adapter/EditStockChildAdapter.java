/*
 * Binds each sub-product of a stock-in edit list into a data-bound row showing its name, its SKU
 * code shortened by truncateWithEllipsis to 15 characters, and a count.
 */
package com.talveren.salessystem.ui.instock.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.databinding.ItemEditStockChildItemBinding;
import com.evralio.library_base.extend.CommonExtKt;

import java.util.List;

/**
 * 入库单编辑子商品adapter
 *
 */
public class EditStockChildAdapter extends BaseQuickAdapter<BaseProduct, BaseDataBindingHolder<ItemEditStockChildItemBinding>> {

    /**
     * The given list becomes the adapter's data, and every row uses the same fixed layout.
     */
    public EditStockChildAdapter(@Nullable List<BaseProduct> data) {
        super(R.layout.item_edit_stock_child_item, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemEditStockChildItemBinding> holder, BaseProduct product) {
        // Without a data binding the row is left as it is.
        if (holder.getDataBinding() != null) {
            holder.getDataBinding().tvTitle.setText(product.getName());
            holder.getDataBinding().tvCode.setText(CommonExtKt.truncateWithEllipsis(product.getSkuCode(), 15));
            try {
                // The count is groupedNum times num, so "2" and "3" show 6. If either string isn't
                // an integer, the exception is swallowed and tvNum is not set on this bind.
                holder.getDataBinding().tvNum.setText(Integer.parseInt(product.getGroupedNum()) * Integer.parseInt(product.getNum()) + "");
            } catch (Exception e) {
            }
        }
    }
}
