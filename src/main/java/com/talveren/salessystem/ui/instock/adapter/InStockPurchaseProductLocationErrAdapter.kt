/*
 * Lists unmatched products; each row shows a formatted name, a count equal to the size of
 * barcodeList, and every barcode rendered into llCode.
 */
package com.talveren.salessystem.ui.instock.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.product.UnMatchProductShowItem
import com.talveren.salessystem.databinding.ItemInStockPurchaseProductLocationErrBinding
import com.talveren.salessystem.utils.CodeFormatter
import com.talveren.salessystem.utils.SingleItem
import adapter.UnMatchCodeAdapter

class InStockPurchaseProductLocationErrAdapter(data: MutableList<UnMatchProductShowItem>?) :
    BaseQuickAdapter<UnMatchProductShowItem, BaseDataBindingHolder<ItemInStockPurchaseProductLocationErrBinding>>(
        R.layout.item_in_stock_purchase_product_location_err, data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemInStockPurchaseProductLocationErrBinding>,
        item: UnMatchProductShowItem
    ) {
        // dataBinding is nullable, so a holder without a binding is left unbound.
        holder.dataBinding?.apply {
            tvName.text = CodeFormatter.formatDisplayName(item.name)
            //    显示条码总数量
            tvCount.text = "数量 ${item.barcodeList.size}"

            //    显示条码列表
            val codeAdapter = UnMatchCodeAdapter()
            // A new UnMatchCodeAdapter is made on each bind, with each barcode wrapped in
            // SingleItem; three barcodes give the text "数量 3" and three code rows.
            codeAdapter.renderItems(llCode)
            codeAdapter.setItems(item.barcodeList.map { SingleItem(it) })
        }
    }
}
