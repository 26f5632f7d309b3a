/*
 * Binds each scanned product into a group row that shows its category and matched quantity, with a
 * collapsible area below. For a group product, that area lists its sub-items; otherwise it lists
 * the product's barcodes. Both are rendered through a fresh IxbezoAdapter into llSubOrCode. Expand
 * state is kept per bean in expandedMap and defaults to expanded on first bind. The switch row
 * toggles it, and updateExpandView syncs the label, arrow and visibility.
 */
package com.talveren.salessystem.ui.ixbezo.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.databinding.ItemIxbezoProductGroupBinding
import ixbezo.IxbezoAdapter
import ixbezo.IxbezoItem

class IxbezoScanConfirmAdapter :
    BaseQuickAdapter<QuickScanProductBean, BaseDataBindingHolder<ItemIxbezoProductGroupBinding>>(
        R.layout.item_ixbezo_product_group, mutableListOf()
    ) {

    //商品的展开状态
    val expandedMap = mutableMapOf<QuickScanProductBean, Boolean?>()

    override fun convert(holder: BaseDataBindingHolder<ItemIxbezoProductGroupBinding>, item: QuickScanProductBean) {
        val dataBinding = holder.dataBinding!!
        dataBinding.item = item
        dataBinding.tvCategory.text = "商品品类  " + item.product.category
        dataBinding.tvGroupNum.text = "数量  " + item.product.matchNum
        //商品的展开收起逻辑
        if (expandedMap[item] == null) expandedMap[item] = true
        dataBinding.llSubOrCode.visibility = if (expandedMap[item] == true) View.VISIBLE else View.GONE
        updateExpandView(dataBinding, item!!)
        // The stored flag is flipped and the view refreshed; the !! holds because convert filled
        // the entry above.
        dataBinding.llCodeSwitch.setOnClickListener { v ->
            expandedMap[item] = !expandedMap[item]!!
            updateExpandView(dataBinding, item)
        }

        val productView = IxbezoAdapter()
        if (item.isGroupProduct) {
            val items = item.subItemList.map { IxbezoItem(it, null) }
            productView.setItems(items)
        } else {
            // Assumes a single product always has a product and a non-null barcodeList; a null
            // here throws during binding.
            val items = item.product!!.barcodeList!!.map { IxbezoItem(null, it) }
            productView.setItems(items)
        }
        productView.renderItems(dataBinding.llSubOrCode)
    }

    private fun updateExpandView(binding: ItemIxbezoProductGroupBinding, bean: QuickScanProductBean?) {
        binding.tvCodeMsg.setText(if (expandedMap[bean] == true) "收起" else "展开")
        binding.ivCodeMsg.setImageResource(
            if (expandedMap[bean] == true) R.drawable.icon_stock_detail_arrow_up else R.drawable.icon_stock_detail_arrow_down
        )
        binding.llSubOrCode.visibility = if (expandedMap[bean] == true) View.VISIBLE else View.GONE
    }


}
