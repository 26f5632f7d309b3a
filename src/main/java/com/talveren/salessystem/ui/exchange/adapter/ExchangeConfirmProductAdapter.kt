/*
 * Binds each ExchangeProduct to a confirm-list row that shows its name, its scanned in and out
 * codes, and a count. Each row's background is chosen so that consecutive rows read as one rounded
 * card. The two missing-code labels are registered as child click views, so taps on them reach the
 * host's child-click listener.
 */
package com.talveren.salessystem.ui.exchange.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.exchange.ExchangeProduct
import com.talveren.salessystem.databinding.ItemExchangeConfirmProductBinding
import com.talveren.salessystem.utils.StringHelper

class ExchangeConfirmProductAdapter(data: MutableList<ExchangeProduct>?) :
    BaseQuickAdapter<ExchangeProduct, BaseDataBindingHolder<ItemExchangeConfirmProductBinding>>(
        R.layout.item_exchange_confirm_product, data
    ) {
    init {
        addChildClickViewIds(R.id.tv_lost_in_code, R.id.tv_lost_out_code)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemExchangeConfirmProductBinding>, item: ExchangeProduct) {
        holder.dataBinding!!.apply {
            tvProductName.text = StringHelper.formatName(item.product.name)
            // A missing-code label is shown exactly when that side's code list is empty.
            tvLostInCode.visibility = if (item.inCodeList.isEmpty()) View.VISIBLE else View.GONE
            tvLostOutCode.visibility = if (item.outCodeList.isEmpty()) View.VISIBLE else View.GONE
            tvInCode.text = item.inCodeList.joinToString(separator = "、")
            tvOutCode.text = item.outCodeList.joinToString(separator = "、")
            // The count uses the in codes when there are any, otherwise the out codes; for
            // example, 3 in and 0 out gives 3. The count is shown only when both lists are
            // non-empty.
            tvProductCount.text = "换货数量 ${if (item.inCodeList.isNotEmpty()) item.inCodeList.size else item.outCodeList.size}"
            tvProductCount.visibility = if (item.inCodeList.isNotEmpty() && item.outCodeList.isNotEmpty()) View.VISIBLE else View.GONE
            vDivider.visibility = if (getItemPosition(item) != 0) View.VISIBLE else View.GONE
            llRoot.setBackgroundResource(
                if (itemCount > 1) {
                    when (getItemPosition(item)) {
                        0 -> R.drawable.shape_solid_bg_f6_top_12
                        itemCount - 1 -> R.drawable.shape_solid_bg_f6_bottom_12
                        else -> R.color.color_f6
                    }
                } else {
                    R.drawable.bg_color_f6f6f6_corner_12
                }
            )
        }
    }
}
