/*
 * Binds one row per business party on the transfer in-stock match confirmation screen, showing the
 * party name with a role label and its matched and unmatched product counts. Taps on the matched
 * and unmatched areas are registered as child clicks, so the owning screen handles them through
 * the base adapter's child click listener.
 */
package com.talveren.salessystem.ui.instock.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.instock.TransferInStockOrderMatchBusinessProd
import com.talveren.salessystem.databinding.ItemInstockTransferOrderMatchConfirmBusinessBinding
import com.talveren.salessystem.utils.ActionGuard

class InStockTransferOrderMatchConfirmBusinessAdapter(data: MutableList<TransferInStockOrderMatchBusinessProd>?) :
    BaseQuickAdapter<TransferInStockOrderMatchBusinessProd, BaseDataBindingHolder<ItemInstockTransferOrderMatchConfirmBusinessBinding>>(
        R.layout.item_instock_transfer_order_match_confirm_business, data
    ) {

    init {
        addChildClickViewIds(R.id.ll_match_prod, R.id.ll_un_match_prod)
    }

    val stateHolder = ActionGuard()

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemInstockTransferOrderMatchConfirmBusinessBinding>,
        item: TransferInStockOrderMatchBusinessProd
    ) {
        holder.dataBinding?.apply {
            // Type 15 gets the first label; every other type gets the second.
            tvBusinessName.text = if (item.data.type == 15L) "出借方：${item.businessName}"
            else {
                "还货方：${item.businessName}"
            }
            val unMatchCount = item.unMatchProductCount
            val matchCount = item.matchproductCount
            tvMatchCount.text = "($matchCount)"
            tvUnMatchCount.text = "($unMatchCount)"
            // A count above zero is drawn in color_409eff, and zero or less in color_c9cdd4. For
            // example, 3 matched and 0 unmatched shows "(3)" in the first color and "(0)" in the
            // second.
            val showUnMatch = unMatchCount > 0
            val showMatch = matchCount > 0
            tvMatchCount.setTextColor(if (showMatch) GreeApplication.getColorById(R.color.color_409eff) else GreeApplication.getColorById(R.color.color_c9cdd4))
            tvUnMatchCount.setTextColor(if (showUnMatch) GreeApplication.getColorById(R.color.color_409eff) else GreeApplication.getColorById(R.color.color_c9cdd4))
        }
    }
}
