/*
 * Renders each unmatched product as a card with its formatted name, its quantity, its barcodes and
 * a collapsible list of deficiency product names. Every bind builds two fresh nested adapters that
 * draw into the card's linear layouts. The open or closed state of each card's deficiency list is
 * kept in a map that lives as long as the adapter.
 */
package com.talveren.salessystem.ui.instock.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.product.UnMatchProductShowItem
import com.talveren.salessystem.databinding.ItemInStockPurchaseProductUnMatchBinding
import com.talveren.salessystem.utils.SingleItem
import com.talveren.salessystem.utils.formatCode
import adapter.DeficiencyProductAdapter
import adapter.UnMatchCodeAdapter

class InStockPurchaseProductUnMatchAdapter(data: MutableList<UnMatchProductShowItem>?) :
    BaseQuickAdapter<UnMatchProductShowItem, BaseDataBindingHolder<ItemInStockPurchaseProductUnMatchBinding>>(
        R.layout.item_in_stock_purchase_product_un_match, data
    ) {

    // Toggle state of the deficiency list per item
    val deficiencyExpanded = mutableMapOf<UnMatchProductShowItem, Boolean>()

    override fun convert(
        holder: BaseDataBindingHolder<ItemInStockPurchaseProductUnMatchBinding>,
        item: UnMatchProductShowItem
    ) {
        holder.dataBinding?.apply {
            tvName.text = item.name.formatCode()
            tvCount.text = "数量 ${item.number}"
            val barcodeAdapter = UnMatchCodeAdapter()
            barcodeAdapter.renderItems(llCode)
            barcodeAdapter.setItems(item.barcodeList.map { SingleItem(it) })
            val deficiencyAdapter = DeficiencyProductAdapter()
            deficiencyAdapter.renderItems(llDeficiency)
            deficiencyAdapter.setItems(item.deficiencyMatchProductName.map { SingleItem(it) })
            tvDeficiency.setOnClickListener {
                // Visibility and arrow are chosen from the state before it flips. On the first tap
                // of an item with no entry, the list is hidden with the down arrow and then true
                // is stored, so the next tap shows the list with the other arrow.
                llDeficiency.visibility = if (deficiencyExpanded[item] == false || deficiencyExpanded[item] == null) View.GONE else View.VISIBLE
                tvDeficiency.setVectorDrawableRight(
                    if (deficiencyExpanded[item] == false || deficiencyExpanded[item] == null) R.drawable.icon_un_match_show_item_deficiency_arrow_down
                    else R.drawable.icon_un_match_show_item_deficiency_arrow
                )
                deficiencyExpanded[item] = !(deficiencyExpanded[item] ?: false)
            }
        }
    }


}
