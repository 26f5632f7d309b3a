/*
 * Fills scan-error rows: each StockMatchErrorItem is handed to the row's generated binding, which
 * draws it.
 */
package com.talveren.salessystem.ui.fastscanning.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.talveren.salessystem.R
import com.talveren.salessystem.bean.StockMatchErrorItem
import com.talveren.salessystem.databinding.ItemBarcodeScanErrorLogBinding

class BarcodeErrorAdapter : BaseQuickAdapter<StockMatchErrorItem, BaseDataBindingHolder<ItemBarcodeScanErrorLogBinding>>(R.layout.item_barcode_scan_error_log) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemBarcodeScanErrorLogBinding>,
        item: StockMatchErrorItem
    ) {
        // The safe call skips the bind when the holder has no binding, so that row keeps whatever
        // content it last showed.
        holder.dataBinding?.setItem(item)

    }
}
