/*
 * Binds each product row of the list shown for statuses 0 and 2. Each row sets its product on the
 * binding, then renders any sub-products into `subProductLayout` through `SubProductWaitAdapter`.
 * Unlike the finish adapter, it has no barcode panel.
 */
package com.talveren.salessystem.ui.outstock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.product.BaseProduct
import com.talveren.salessystem.databinding.ItemOutStockDetailProductWaitBinding
import com.talveren.salessystem.utils.ItemWrapper

class OutStockOrderDetailProductWaitAdapter: BaseQuickAdapter<BaseProduct, BaseDataBindingHolder<ItemOutStockDetailProductWaitBinding>>(R.layout.item_out_stock_detail_product_wait) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemOutStockDetailProductWaitBinding>,
        item: BaseProduct
    ) {
        holder.dataBinding?.apply {
            bean = item
        }
        // A null sub-product list renders nothing; otherwise each entry is wrapped in
        // `ItemWrapper`, and the `!!` assumes the binding exists.
        item.subProductList?.let {
            val subAdapter = SubProductWaitAdapter()
            subAdapter.setItems(it.map {
                ItemWrapper(it)
            })
            holder.dataBinding!!.subProductLayout.let {layout ->
                subAdapter.renderItems(layout)
            }
        }
    }
}
