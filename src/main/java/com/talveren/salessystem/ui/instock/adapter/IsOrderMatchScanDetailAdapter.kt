/*
 * Binds each product count entry of the order match scan detail to the layout's productCount
 * variable. All text and formatting are left to the layout's binding expressions, and a null
 * binding skips the row.
 */
package com.talveren.salessystem.ui.instock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.ordermatch.OrderMatchProductCount
import com.talveren.salessystem.databinding.ItemIsOrderMatchScanDetailBinding

class IsOrderMatchScanDetailAdapter :
    BaseQuickAdapter<OrderMatchProductCount, BaseDataBindingHolder<ItemIsOrderMatchScanDetailBinding>>(
        R.layout.item_is_order_match_scan_detail
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemIsOrderMatchScanDetailBinding>,
        item: OrderMatchProductCount
    ) {
        holder.dataBinding?.apply {
            this.productCount = item
        }
    }
}
