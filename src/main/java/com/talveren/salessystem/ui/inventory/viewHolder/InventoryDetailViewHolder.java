/*
 * The holder binds its row once in the constructor and then returns the same six TextViews on
 * every call, leaving all text setting to its caller.
 */
package com.talveren.salessystem.ui.inventory.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.talveren.salessystem.databinding.ViewholderInventoryDetailBinding;
import com.evralio.library_base.widget.adapter.BaseViewHolder;

/**
 * Row holder of the old count-sheet detail list (viewholder_inventory_detail): name, category,
 * sku code, book stock, counted number and their difference.
 */
public class InventoryDetailViewHolder extends BaseViewHolder {

    private final ViewholderInventoryDetailBinding binding;

    /**
     * The view must be an inflated viewholder_inventory_detail row.
     */
    public InventoryDetailViewHolder(View itemView) {
        super(itemView);
        // The generated binding's bind throws if any of its required ids is missing from itemView,
        // so a wrong row layout fails here rather than at first use.
        binding = ViewholderInventoryDetailBinding.bind(itemView);
    }

    public TextView getName() {
        return binding.tvNameInventoryDetail;
    }

    public TextView getCategory() {
        return binding.tvCategoryInventoryDetail;
    }

    public TextView getSkuCode() {
        return binding.tvSkuCodeInventoryDetail;
    }

    public TextView getStock() {
        return binding.tvStockInventoryDetail;
    }

    public TextView getCounting() {
        return binding.tvCountingInventoryDetail;
    }

    public TextView getNum() {
        return binding.tvNumInventoryDetail;
    }
}
