/*
 * Shows the sub-products of a grouped product under ConfirmInStockAdapter. Each row has the
 * sub-product's name and its quantity to stock, which is groupedNum times num, where num was
 * copied from the parent's chosen count.
 */
package com.talveren.salessystem.ui.instock.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.databinding.ItemConfirmInStockChildBinding;

import java.util.List;

public class ConfirmInStockChildAdapter extends BaseQuickAdapter<BaseProduct, BaseDataBindingHolder<ItemConfirmInStockChildBinding>> {
    public ConfirmInStockChildAdapter(@Nullable List<BaseProduct> data) {
        super(R.layout.item_confirm_in_stock_child, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemConfirmInStockChildBinding> holder, BaseProduct bean) {
        ItemConfirmInStockChildBinding dataBinding = holder.getDataBinding();
        if (null != dataBinding) {
            if (bean.getNum() == null) {
                bean.setNum(getContext().getResources().getString(R.string.zero_0));
            }
            // Only the first row shows the divider.
            dataBinding.dividerView.setVisibility(holder.getBindingAdapterPosition() == 0 ? View.VISIBLE : View.GONE);
            dataBinding.titleView.setText(bean.getName());
            // With groupedNum 2 and num 3 the count reads 6. If either string is null or not a
            // number, the exception is swallowed and the view keeps whatever text it had before.
            try {
                dataBinding.countView.setText(Integer.parseInt(bean.getGroupedNum()) * Integer.parseInt(bean.getNum()) + "");
            } catch (Exception ignored) {
            }
        }
    }
}
