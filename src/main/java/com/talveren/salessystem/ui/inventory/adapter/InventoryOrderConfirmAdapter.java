/*
 * Shows the products on an inventory order confirmation: convert only hands each BaseProduct to
 * the row's data binding, and the layout's binding expressions fill in every shown field.
 */
package com.talveren.salessystem.ui.inventory.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.talveren.salessystem.R;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.databinding.ItemInventoryConfirmBinding;

import java.util.List;

public class InventoryOrderConfirmAdapter extends BaseQuickAdapter<BaseProduct, BaseDataBindingHolder<ItemInventoryConfirmBinding>> {

    public InventoryOrderConfirmAdapter(@Nullable List<BaseProduct> data) {
        super(R.layout.item_inventory_confirm, data);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemInventoryConfirmBinding> holder, BaseProduct product) {
        ItemInventoryConfirmBinding binding = holder.getDataBinding();
        // This is the only value the adapter gives the row.
        binding.setProduct(product);
    }
}
