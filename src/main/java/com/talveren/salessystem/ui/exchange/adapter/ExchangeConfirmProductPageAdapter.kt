/*
 * Shows two fixed pages, with item values 0 and 1, each a RecyclerView backed by the matching
 * entry of pageAdapters. pageAdapters therefore needs at least two adapters.
 */
package com.talveren.salessystem.ui.exchange.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.databinding.ItemExchangeConfirmProductPageBinding

class ExchangeConfirmProductPageAdapter(val pageAdapters: List<BaseQuickAdapter<*, *>>) :
    BaseQuickAdapter<Int, BaseDataBindingHolder<ItemExchangeConfirmProductPageBinding>>(
        R.layout.item_exchange_confirm_product_page, mutableListOf(0, 1)
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemExchangeConfirmProductPageBinding>, item: Int) {
        holder.dataBinding!!.apply {
            // Each bind assigns a new layout manager and that page's adapter. The shared empty
            // layout is then set on the adapter, so an empty page shows it.
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = pageAdapters[item]
            pageAdapters[item].setEmptyView(R.layout.layout_common_empty)
        }
    }
}
