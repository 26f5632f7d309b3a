/*
 * Binds each specimen confirm-out item into a row of product details and a series header, and
 * forwards delete taps to the onDelItem callback passed in by the caller. Every row shares one
 * ActionGuard instance, and each delete tap runs through its execute call.
 */
package com.talveren.salessystem.ui.specimen

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.specimen.SpecimenConfirmOutShowItem
import com.talveren.salessystem.databinding.ItemSpecimenOutConfirmBinding
import com.talveren.salessystem.utils.ActionGuard

class SoldaNoConfirmOutAdapter(
    data: MutableList<SpecimenConfirmOutShowItem>?,
    val onDelItem: (SpecimenConfirmOutShowItem) -> Unit
) : BaseQuickAdapter<SpecimenConfirmOutShowItem, BaseDataBindingHolder<ItemSpecimenOutConfirmBinding>>(
    R.layout.item_specimen_out_confirm, data
) {

    val throttler = ActionGuard()

    override fun convert(
        holder: BaseDataBindingHolder<ItemSpecimenOutConfirmBinding>,
        item: SpecimenConfirmOutShowItem
    ) {
        holder.dataBinding?.apply {
            nameText.text = item.productData.name
            typeText.text = "样机类型：${if (item.isForSale) "实机" else "样机"}"
            skuText.text = "物料编码：${item.sku}"
            barcodeText.text = "物料条码：${item.barcode}"
            val sn = item.seriesName
            headText.text = if (sn.isNullOrEmpty()) {
                "无系列名(${item.seriesCount})"
            } else {
                "${item.seriesName}(${item.seriesCount})"
            }
           headText.visibility= if(item.isShowHeader) View.VISIBLE else View.GONE
           // The header and dash line are mutually exclusive, so exactly one of them shows on each
           // row.
           dashLine.visibility= if(item.isShowHeader) View.GONE else View.VISIBLE
            // The listener is set again on every bind so that it captures the item now in this
            // recycled row, and a delete never targets an item shown earlier.
            delText.setOnClickListener {
                throttler.execute {
                    onDelItem(item)
                }
            }


        }
    }
}
