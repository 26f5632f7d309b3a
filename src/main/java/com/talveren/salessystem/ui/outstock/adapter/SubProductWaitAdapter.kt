/*
 * Binds each wrapped sub-product to one row of the waiting out-stock sub-item layout. Every row
 * gets the wrapper's data as the binding's bean, and the layout's binding expressions fill the
 * views from it.
 */
package com.talveren.salessystem.ui.outstock.adapter

import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.product.BaseProduct
import com.talveren.salessystem.databinding.ItemOutStockDetailProductWaitSubBinding
import com.talveren.salessystem.utils.ItemAdapter
import com.talveren.salessystem.utils.ItemWrapper

/**
 * The sub-products of a waiting out-stock product, one row each, inside the product's row.
 */
class SubProductWaitAdapter :
    ItemAdapter<ItemWrapper<BaseProduct>, LinearLayout>(R.layout.item_out_stock_detail_product_wait_sub) {

    /**
     * The cast holds because the superclass inflates the layout passed to it above, whose
     * generated binding is this type.
     */
    override fun bindItem(binding: ViewDataBinding, itemData: ItemWrapper<BaseProduct>) {
        (binding as ItemOutStockDetailProductWaitSubBinding).bean = itemData.data
    }
}
