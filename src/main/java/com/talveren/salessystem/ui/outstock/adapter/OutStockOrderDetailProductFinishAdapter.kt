/*
 * Binds each product row of the list shown for status 1. Each row gets its product, its
 * sub-products rendered into `subProductLayout`, and, when it has barcodes, a tap-to-toggle
 * barcode panel in `codeFlexLayout`. The open or closed state is kept on the `BaseProduct` itself
 * in `isCodeMsgVisibility`, so it stays with the data rather than with the view holder.
 */
package com.talveren.salessystem.ui.outstock.adapter

import android.view.View

import com.blankj.utilcode.util.CollectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.StockDetailCode
import com.talveren.salessystem.bean.product.BaseProduct
import com.talveren.salessystem.databinding.ItemOutStockDetailProductFinishBinding
import adapter.StockDetailCodeAdapter
import com.talveren.salessystem.utils.ItemWrapper

class OutStockOrderDetailProductFinishAdapter :
    BaseQuickAdapter<BaseProduct, BaseDataBindingHolder<ItemOutStockDetailProductFinishBinding>>(R.layout.item_out_stock_detail_product_finish) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemOutStockDetailProductFinishBinding>,
        item: BaseProduct
    ) {
        holder.dataBinding?.apply {
            stockProduct = item
        }
        // A null sub-product list skips this block; each sub-product is wrapped in `ItemWrapper`
        // before rendering.
        item.subProductList?.let {
            val subAdapter = SubProductFinishAdapter()
            subAdapter.setItems(it.map {
                ItemWrapper(it)
            })
            // Uses `!!` here, although the other blocks tolerate a null binding with `?.`.
            holder.dataBinding!!.subProductLayout.let {layout ->
                subAdapter.renderItems(layout)
            }
        }
        holder.dataBinding?.apply {
            // A null or empty barcode list leaves the row with no toggle listener and no codes
            // rendered.
            if (CollectionUtils.isNotEmpty(item.barcodes)) {
                codeSwitchLayout.setOnClickListener { toggleCodeMsg(item, this, it) }
                val codeAdapter = StockDetailCodeAdapter()
                val barcodes = item.barcodes
                codeAdapter.setItems(barcodes.map {
                    StockDetailCode(it)
                })
                codeFlexLayout.let {layout ->
                    codeAdapter.renderItems(layout)
                }
            }
        }
    }

    /**
     * Flips the item's flag, then matches the panel and arrow to it; for example, a flag of false
     * becomes true, the codes show and the up arrow is set.
     */
    private fun toggleCodeMsg(
        item: BaseProduct,
        binding: ItemOutStockDetailProductFinishBinding,
        it: View
    ) {
        item.isCodeMsgVisibility = !item.isCodeMsgVisibility
        binding.apply {
            codeFlexLayout.visibility = if (item.isCodeMsgVisibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
            codeMsgImage.setImageResource(if (item.isCodeMsgVisibility) R.drawable.icon_stock_detail_arrow_up else R.drawable.icon_stock_detail_arrow_down)
        }
    }
}
