/*
 * Keeps a product's tick in step with its barcodes: after any barcode change it recounts the
 * unselected ones and redraws the product's icon through the owning adapter.
 */
package com.talveren.salessystem.ui.fastscanning.adapter

import com.talveren.salessystem.bean.StockMatchSuccessItem
import com.talveren.salessystem.databinding.ItemProductSuccessBinding
import app.productcode.OnItemCheckChangeListener

class SelectionChangeListener(private val item: StockMatchSuccessItem,private val adapter:BarcodeMsgAdapter,private val binding: ItemProductSuccessBinding):
    OnItemCheckChangeListener {
    override fun onChange() {
        var unSelectedCount = 0
        for (barcode in item.barcodeList) {
            if (!barcode.selected) {
                unSelectedCount++
            }
        }
        // An empty barcode list counts zero, so here it is selected.
        item.selected = unSelectedCount <= 0
        adapter.updateCheckIcon(binding,item)
    }
}
